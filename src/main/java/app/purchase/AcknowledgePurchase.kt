/*
 * Maps a Purchase to the Completable from billingApi.acknowledgePurchase, without checking its
 * state or whether it is already acknowledged.
 */
package app.purchase

import com.android.billingclient.api.Purchase
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class AcknowledgePurchase(private val interactor: GooglePurchaseInteractor) :
    Function<Purchase, Completable> {
    override fun apply(purchase: Purchase) =
        interactor.billingApi.acknowledgePurchase(purchase = purchase)

}
