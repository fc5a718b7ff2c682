/*
 * Selection callback for one merchant row: each call pushes the bound item's id, wrapped in
 * Result.Success, onto the view model's selectedItemSubject.
 */
package c.c.a.k3.d.x0.b.gyftmerchantlist.ui

import app.ixlenex.merchants.GyftMerchantListViewModel
import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListItemDataModel

import com.norratra.GabrielRobocallBlocker.service.model.Result

internal class SelectMerchantLambda(
        private val uiFactory: GyftMerchantListViewModel,
        private val dataModel: GyftMerchantListItemDataModel) :
        () -> Unit {
    
    override fun invoke() {
        val merchantId = dataModel.id
        uiFactory.selectedItemSubject.onNext(Result.Success(merchantId))
    }
}
