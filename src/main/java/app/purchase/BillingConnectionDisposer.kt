/*
 * Action that, when run, disposes the billing API held by the interactor.
 */
package app.purchase

import io.reactivex.functions.Action

class BillingConnectionDisposer(private val repository: GooglePurchaseInteractor) : Action {
	override fun run() {
		repository.billingApi.dispose()
	}
}
