/*
 * Chooses which subscription a purchase flow reports, acting as the Single source that
 * SubscriptionPurchaseMapper creates.
 */
package app.purchase

import com.android.billingclient.api.Purchase
import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.exception.PurchaseInteractorInvalidSubscriptionException
import com.norratra.GabrielRobocallBlocker.service.model.Subscription
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Emits the first non-promo subscription when there are purchases, otherwise the first promo one.
 */
class PromoSubscriptionFinder(
	private val subscriptionList: List<Subscription>,
	private val purchaseList: List<Purchase>,
) :
	SingleOnSubscribe<Subscription> {
	override fun subscribe(emitter: SingleEmitter<Subscription>) {
		val nonPromoSubscription = subscriptionList.firstOrNull { !it.isPromo }
		// A non-promo entry wins only if one exists and purchases are present. For example, given
		// [promo A, regular B], empty purchases yield A, while one purchase yields B.
		if (nonPromoSubscription != null && purchaseList.isNotEmpty()) {
			emitter.onSuccess(nonPromoSubscription)
		} else {
			val promoSubscription = subscriptionList.firstOrNull { it.isPromo }
			if (promoSubscription != null) {
				emitter.onSuccess(promoSubscription)
			} else {
				// Reached when no promo entry exists and either no non-promo entry or no purchase
				// was found.
				emitter.onError(PurchaseInteractorInvalidSubscriptionException)
			}
		}
	}
}
