/*
 * Filters and validates a single purchase, emitting it at most once.
 */
package app.purchase

import com.android.billingclient.api.Purchase
import io.reactivex.Flowable
import io.reactivex.functions.Function

class PurchaseValidator(private val repository: GooglePurchaseInteractor) :
	Function<Purchase, Flowable<Purchase>> {
	override fun apply(purchase: Purchase): Flowable<Purchase> {
		// Only purchase states 1 and 2 pass; any other state is dropped by emitting nothing.
		return if (1 == purchase.getPurchaseState() || 2 == purchase.getPurchaseState()) {
			// Acknowledged purchases skip server validation. Otherwise the purchase is emitted
			// after validation completes, with any errors first routed through ReceiptErrorMapper.
			if (purchase.isAcknowledged) Flowable.just(purchase)
			else repository.playFabApi
				.validateGooglePlayPurchase(
					purchase.originalJson,
					purchase.signature
				)
				.onErrorResumeNext(ReceiptErrorMapper)
				.andThen(Flowable.just(purchase))
		} else Flowable.empty()
	}
}
