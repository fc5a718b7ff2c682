/*
 * Runs PurchaseValidator over each purchase and gathers the survivors into one list. Dropped
 * purchases are absent, and an empty input yields an empty list.
 */
package app.purchase

import com.android.billingclient.api.Purchase
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class PurchaseBatchVerifier(private val repository: GooglePurchaseInteractor) :
	Function<List<Purchase>, Single<List<Purchase>>> {
	override fun apply(purchases: List<Purchase>): Single<List<Purchase>> {
		return Flowable.fromIterable(purchases)
			.flatMap(PurchaseValidator(repository))
			.toList()
	}
}
