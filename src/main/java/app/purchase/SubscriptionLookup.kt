/*
 * Picks the current subscription from a country code. Any value other than exactly "PW" runs the
 * billing and PlayFab chain, while "PW" gets a fixed Subscription.
 */
package app.purchase

import com.norratra.GabrielRobocallBlocker.service.model.Subscription
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class SubscriptionLookup(private val interactor: GooglePurchaseInteractor) :
    Function<String, SingleSource<out Subscription>> {
    override fun apply(country: String) =
        if ("PW" != country) {
            // Each observeOn sets the thread for the flatMap after it: the purchases query, the
            // validator and the flow builder run on the main thread, and the batch verifier runs
            // on io. doFinally disposes billingApi after success, error or disposal, which the
            // fixed branch skips.
            Single.just(Unit)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(SubscriptionPurchasesQuery(interactor))
                .observeOn(Schedulers.io())
                .flatMap(PurchaseBatchVerifier(interactor))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(PurchaseListValidator(interactor))
                .flatMap(SubscriptionFlowBuilder(interactor))
                .doFinally(BillingDisposer(interactor))
        } else {
            // Palau (PW) always gets the built-in promo subscription
            Single.just(
                Subscription(
                    id = "com.gabriel.subscription.palau",
                    displayName = "Palau Subscription",
                    isPromo = true,
                    expiration = null,
                    usagePeriod = null
                )
            )
        }
}
