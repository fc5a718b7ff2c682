package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result

class SubscriptionInfoLoader(
    private val viewModel: SettingsViewModel
) : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        // Resolved on every call, not cached; a result of another type fails the cast.
        val purchaseInteractor: PurchaseInteractor =
            viewModel.koin.b.b(
                PurchaseInteractor::class,
                null,
                null) as PurchaseInteractor
        // List order fixes the array order: index 0 holds the current subscription, index 1 the
        // catalog item. Reordering breaks readers of that array.
        return f.b.b0.e.f.u(
            listOf<f.b.s<*>>(
                purchaseInteractor.currentSubscriptionSingle(),
                purchaseInteractor.subscriptionCatalogItem()),
            ArgsPassthrough)
            .i(CombinedResultMapper)
            .z(Result.Loading)
            .i(f.b.b0.b.a.d,
                SubscriptionErrorHandler(viewModel),
                f.b.b0.b.a.c_5,
                f.b.b0.b.a.c_5)
            .u(FeatureThrowableRoute)
    }
}
