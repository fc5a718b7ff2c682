/*
 * Maps a Unit trigger to the billing API's purchase query for the "subs" type, so a chain can
 * start it with flatMap.
 */
package app.purchase

import com.android.billingclient.api.Purchase
import io.reactivex.Single
import io.reactivex.functions.Function

class SubscriptionPurchasesQuery(private val repository: GooglePurchaseInteractor) :
	Function<Unit, Single<List<Purchase>>> {
	override fun apply(unit: Unit): Single<List<Purchase>> {
		return repository.billingApi.queryPurchasesSingle("subs")
	}
}
