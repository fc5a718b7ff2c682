/*
 * Builds the subscription result for a set of purchases. The inventory fetch runs on the io
 * scheduler, and the combining and choosing steps run on the computation scheduler.
 */
package app.purchase

import com.android.billingclient.api.Purchase
import com.norratra.GabrielRobocallBlocker.service.model.Subscription
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class SubscriptionFlowBuilder(private val repository: GooglePurchaseInteractor) :
    Function<List<Purchase>, Single<Subscription>> {
    override fun apply(purchases: List<Purchase>): Single<Subscription> {
        // Unit only starts the chain; the purchases are captured and used solely in the final
        // choice made by PromoSubscriptionFinder.
        return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(InventoryCombiner(repository))
            .observeOn(Schedulers.computation())
            .flatMap(InventoryCatalogCombiner.INSTANCE)
            .flatMap(SubscriptionPurchaseMapper(purchases))
    }
}
