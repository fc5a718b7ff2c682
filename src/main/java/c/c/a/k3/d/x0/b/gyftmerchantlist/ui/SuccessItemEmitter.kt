/*
 * Builds the list row for one merchant when subscribed. It chooses a background by selection
 * state, rejects a blank name, formats the card value range and binds a select callback, then
 * emits the row. Failures never escape subscribe; they reach the subscriber as errors. Merchant
 * parse exceptions are passed through, and any other exception is wrapped.
 */
package c.c.a.k3.d.x0.b.gyftmerchantlist.ui

import androidx.core.content.ContextCompat

import app.ixlenex.merchants.GyftMerchantListViewModel
import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListItemDataModel
import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListSuccessItemUiModel
import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListUiModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftmerchantlist.exception.GyftMerchantListParseMerchantException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftmerchantlist.exception.GyftMerchantListParseMerchantInvalidNameException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftmerchantlist.exception.GyftMerchantListParseMerchantInvalidSyntaxException

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

internal class SuccessItemEmitter(private val dataModel: GyftMerchantListItemDataModel,
                                  private val uiFactory: GyftMerchantListViewModel) :
        v<GyftMerchantListUiModel> {

    override fun subscribe(emitter: t<GyftMerchantListUiModel>) {
        try {
            // getDrawable may return null; the !! then throws, and the generic catch below reports
            // that as an invalid-syntax error.
            val backgroundDrawable = if (dataModel.selected) {
                ContextCompat.getDrawable(uiFactory.application, R.drawable.background_gradient_selected)!!
            } else {
                ContextCompat.getDrawable(uiFactory.application, R.drawable.background_gradient_primary_t)!!
            }
            
            val iconUrl = dataModel.iconUrl
            
            // A blank name (empty or whitespace only) rejects the whole item instead of showing an
            // unnamed row.
            val nameText = if (!dataModel.name.isNullOrBlank()) {
                dataModel.name
            } else {
                throw GyftMerchantListParseMerchantInvalidNameException
            }
            
            // Equal bounds give one price, e.g. 25 and 25 give "$25". Otherwise the row shows a
            // range, e.g. 10 and 50 give "$10-$50".
            val valueText = if (dataModel.minCardValue == dataModel.maxCardValue) {
                "$" + dataModel.minCardValue
            } else {
                '$'.toString() + dataModel.minCardValue + "-$" + dataModel.maxCardValue
            }
            
            val selectAction = SelectMerchantLambda(
                    uiFactory = uiFactory,
                    dataModel = dataModel
            )
            
            val uiModel = GyftMerchantListSuccessItemUiModel(
                    backgroundDrawable = backgroundDrawable,
                    iconUrl = iconUrl,
                    nameText = nameText,
                    valueText = valueText,
                    selectAction = selectAction
            )
            
            emitter.onSuccess(uiModel)
        } catch (mapItemParseEx: GyftMerchantListParseMerchantException) {
            emitter.onError(mapItemParseEx)
        } catch (ex: kotlin.Exception) {
            // Any other exception, such as the one from a missing drawable, is wrapped instead of
            // forwarded unchanged.
            emitter.onError(GyftMerchantListParseMerchantInvalidSyntaxException(ex))
        }
    }
}
