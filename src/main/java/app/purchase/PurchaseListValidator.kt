/*
 * Sends each purchase through PurchaseAcknowledger and collects what those flows emit, in arrival
 * order; the first error fails the list.
 */
package app.purchase

import com.android.billingclient.api.Purchase
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class PurchaseListValidator(private val repository: GooglePurchaseInteractor) :
	Function<List<Purchase>, Single<List<Purchase>>> {
	override fun apply(purchases: List<Purchase>): Single<List<Purchase>> {
		return Flowable.fromIterable(purchases)
			.flatMap(PurchaseAcknowledger(repository))
			.toList()
	}
}
