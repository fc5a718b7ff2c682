/*
 * Holds the purchase list so that, once subscriptions are built, flatMap can pass both to
 * PromoSubscriptionFinder, which runs only when the returned Single is subscribed.
 */
package app.purchase

import com.android.billingclient.api.Purchase
import com.norratra.GabrielRobocallBlocker.service.model.Subscription
import io.reactivex.Single
import io.reactivex.functions.Function

class SubscriptionPurchaseMapper(private val purchases: List<Purchase>) :
	Function<List<Subscription>, Single<Subscription>> {
	override fun apply(subscriptions: List<Subscription>): Single<Subscription> {
		return Single.create(
			PromoSubscriptionFinder(
				subscriptionList = subscriptions,
				purchaseList = purchases
			)
		)
	}
}
