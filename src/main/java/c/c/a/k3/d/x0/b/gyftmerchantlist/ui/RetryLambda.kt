/*
 * Retry callback for error rows: each call pushes Unit onto the view model's retrySubject.
 */
package c.c.a.k3.d.x0.b.gyftmerchantlist.ui

import app.ixlenex.merchants.GyftMerchantListViewModel

internal class RetryLambda(private val uiFactory: GyftMerchantListViewModel)
    : () -> Unit {
    override fun invoke() {
        uiFactory.retrySubject.onNext(Unit)
    }
}
