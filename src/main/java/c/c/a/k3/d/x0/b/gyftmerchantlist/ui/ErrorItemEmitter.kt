/*
 * Turns a failure into one error row for the merchant list. On subscription it picks a localized
 * message from the failure type, attaches a retry callback bound to the view model, and emits the
 * row as the Single's only value.
 */
package c.c.a.k3.d.x0.b.gyftmerchantlist.ui

import app.ixlenex.merchants.GyftMerchantListViewModel
import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListErrorItemUiModel
import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListUiModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnathorizedException

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

import java.io.IOException

internal class ErrorItemEmitter(
        private val throwable: Throwable,
        private val uiFactory: GyftMerchantListViewModel) :
        v<GyftMerchantListUiModel> {
    
    override fun subscribe(emitter: t<GyftMerchantListUiModel>) {
        try {
            // This parses as (unauthorized with an IOException cause) or a direct IOException.
            // Both show the connection message; anything else shows the unknown-error message.
            val errorMessage = if (throwable is PlayFabApiUnathorizedException &&
                    throwable.cause is IOException || throwable is IOException) {
                uiFactory.application.getString(R.string.error_connection)
            } else {
                uiFactory.application.getString(R.string.error_unknown_error_occurred)
            }
            
            val uiModel = GyftMerchantListErrorItemUiModel(
                    descriptionText = errorMessage,
                    retryAction = RetryLambda(uiFactory)
            )
            
            emitter.onSuccess(uiModel)
        } catch (ex: Exception) {
            // Failures in string lookup or model building reach the subscriber as errors instead
            // of escaping subscribe.
            emitter.onError(ex)
        }
    }
}
