/*
 * Action that calls billingApi.dispose whenever it runs, e.g. from doFinally.
 */
package app.purchase

import io.reactivex.functions.Action

internal class BillingDisposer(private val interactor: GooglePurchaseInteractor) : Action {
    override fun run() {
        interactor.billingApi.dispose()
    }
}
