package c.c.a.k3.d.x0.b.gyftmerchantlist.ui

import app.ixlenex.merchants.GyftMerchantListViewModel
import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListItemDataModel
import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListUiModel

import f.b.a0.f_2
import f.b.b0.e.f.a

internal class SuccessSingleMapper(
        private val uiFactory: GyftMerchantListViewModel
) : f_2<GyftMerchantListItemDataModel,
        a<GyftMerchantListUiModel>> {

    /**
     * Each data model gets its own SuccessItemEmitter, which shares the same uiFactory.
     */
    override fun f(dataModel: GyftMerchantListItemDataModel) =
            a(SuccessItemEmitter(dataModel, uiFactory))
}
