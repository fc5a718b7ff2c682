/*
 * Keeps PURCHASED and PENDING purchases: an acknowledged one passes straight through, and an
 * unacknowledged one is emitted only after acknowledgement completes. Any other state yields an
 * empty Flowable, so that purchase drops out of a downstream flatMap. An acknowledgement error
 * replaces the purchase with that error.
 */
package app.purchase

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class PurchaseAcknowledger(private val interactor: GooglePurchaseInteractor) :
    Function<Purchase, Flowable<Purchase>> {
    override fun apply(purchase: Purchase): Flowable<Purchase> {
        val flowable = when (purchase.purchaseState) {
            PurchaseState.PURCHASED, PurchaseState.PENDING -> {
                if (purchase.isAcknowledged) {
                    Flowable.just(purchase)
                } else {
                    interactor.billingApi.acknowledgePurchase(purchase)
                        .andThen(Flowable.just(purchase))
                }
            }
            else -> {
                Flowable.empty()
            }
        }
        return flowable
    }
}
