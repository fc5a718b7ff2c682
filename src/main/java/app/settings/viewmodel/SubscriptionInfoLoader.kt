/*
 * Loads the current subscription and the subscription catalog item together and emits them as one
 * Result.Success array after Loading. Errors are logged and then mapped by FeatureThrowableRoute.
 */
package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class SubscriptionInfoLoader(
    private val viewModel: SettingsViewModel
) : Function<Any, Flowable<Result<Array<Any?>>>> {
    override fun apply(t: Any): Flowable<Result<Array<Any?>>> {
        // The interactor is looked up from Koin on every apply call, with a null qualifier and
        // null parameters.
        val purchaseInteractor: PurchaseInteractor =
            viewModel.koin.get<PurchaseInteractor>(
                PurchaseInteractor::class,
                null,
                null) as PurchaseInteractor
        // zip waits for both Singles and fails if either fails. ArgsPassthrough keeps the list
        // order, so index 0 is the current subscription and index 1 is the catalog item. No
        // subscribeOn or observeOn is applied here.
        return Single.zip(
            listOf<Single<*>>(
                purchaseInteractor.currentSubscriptionSingle(),
                purchaseInteractor.subscriptionCatalogItem()),
            ArgsPassthrough)
            .flatMapPublisher(CombinedResultMapper)
            .startWith(Result.Loading)
            .doOnError(
                SubscriptionErrorHandler(viewModel),
            )
            .onErrorReturn(FeatureThrowableRoute.INSTANCE)
    }
}
