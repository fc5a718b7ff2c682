/*
 * RxJava mapping function from one merchant data item to a Single that runs SuccessItemEmitter for
 * that item. Nothing is built until subscription, and each subscription builds a fresh row.
 */
package c.c.a.k3.d.x0.b.gyftmerchantlist.ui

import app.ixlenex.merchants.GyftMerchantListViewModel
import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListItemDataModel
import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListUiModel

import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.single.SingleCreate as a

internal class SuccessSingleMapper(
        private val uiFactory: GyftMerchantListViewModel
) : f_2<GyftMerchantListItemDataModel,
        a<GyftMerchantListUiModel>> {

    override fun apply(dataModel: GyftMerchantListItemDataModel) =
            a(SuccessItemEmitter(dataModel, uiFactory))
}
