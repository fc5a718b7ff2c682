/*
 * Turns a product identifier into a Completable that runs a Google Play purchase end to end and
 * releases the billing connection however the chain ends.
 */
package app.channel.handlers2

import android.app.Activity
import app.channel.handlers.ChannelViewModel
import app.purchase.AcknowledgePurchase
import app.purchase.BillingConnectionDisposer
import app.purchase.BillingFlowLauncher
import app.purchase.GooglePlayPurchaseValidator
import app.purchase.GooglePurchaseInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class BillingPurchaseFlowable(val channel : ChannelViewModel, val activity : Activity) : Function<String, Completable> {
    override fun apply(t: String): Completable {
        // The interactor is looked up in the Koin root scope by the PurchaseInteractor type and
        // cast down, so any other binding throws ClassCastException inside apply.
        val interactor = channel.getKoin().rootScope.get<PurchaseInteractor>(PurchaseInteractor::class, null, null) as GooglePurchaseInteractor
        // The steps run in order: query product details, launch the billing flow, await the
        // purchase, validate it on the io scheduler, acknowledge it on the main thread, then
        // enable call blocking. A failure in that last preference write is swallowed and cannot
        // fail the purchase.
        val purchase = interactor.billingApi.queryProductDetailsSingle(t).flatMapCompletable(BillingFlowLauncher(interactor, activity)).andThen(interactor.billingApi.purchaseSingle()).observeOn(Schedulers.io()).flatMap(GooglePlayPurchaseValidator(interactor)).observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(AcknowledgePurchase(interactor)).andThen(channel.sharedPreferencesApi.setCallBlockingEnabled(true).onErrorComplete())
        val disposer = BillingConnectionDisposer(interactor)
        // doFinally runs the disposer on completion, error or disposal.
        return purchase.doFinally(disposer)
    }
}
