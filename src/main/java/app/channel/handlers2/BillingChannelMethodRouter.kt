package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor
import io.flutter.plugin.common.MethodChannel.Result as d_2
import f.b.b0.e.a.b_2
import io.reactivex.Single as s
import java.util.Objects
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall

class BillingChannelMethodRouter(
    private val data: Pair<MethodCall, d_2>,
    private val provider: ChannelViewModel) : Function<Unit, s<Unit>> {
    override fun apply(it: Unit): s<Unit> {
        val methodChannelRequest = data.first
        val emitterArguments = data.second

        // Dispatch uses the exact method name. Any name not listed still completes the result
        // through ResultCompleteEmitter.
        when (methodChannelRequest.a) {
            "purchaseCatalogItem" -> {
                val billingActivitySubject = provider.billingActivitySubject
                val billingActivityMapper = BillingActivityMapper(data, provider)
                // Throws here if the billing activity subject is null, before any mapping is wired
                // to it.
                Objects.requireNonNull(billingActivitySubject)
                val mappedActivities = f.b.b0.e.d.c_2(billingActivitySubject, billingActivityMapper, false)
                val mainThread = AndroidSchedulers.mainThread()
                val bufferSize = Flowable.d
                f.b.b0.b.b_2.a(bufferSize, "bufferSize")
                // Mapped billing activity is moved to the main thread before it completes the result.
                val observedActivities = f.b.b0.e.e.e_2(mappedActivities, mainThread, false, bufferSize)
                return f.b.b0.e.e.c_2(observedActivities, ResultCompletion(emitterArguments), false)
                    .k(ResultErrorMapper6(emitterArguments))
                    .d(s.just(Unit))
            }
            "getCurrentSubscription" -> {
                // PurchaseInteractor is looked up from Koin on every call rather than held in a
                // field.
                return (provider.getKoin().b.b(PurchaseInteractor::class, null, null) as PurchaseInteractor)
                    .currentSubscriptionSingle()
                    .l(AndroidSchedulers.mainThread()).h(SubscriptionResultHandler(emitterArguments))
                    .k(ErrorResultMapper(emitterArguments)).d(s.just(Unit))
            }
            "getCatalogItem" -> {
                // Each catalog item goes through CatalogItemToMapFunction before
                // ArgumentsMapFunction turns it into the reply.
                return (provider.getKoin().b.b(PurchaseInteractor::class, null, null) as PurchaseInteractor)
                    .subscriptionCatalogItem()
                    .k(PlayFabItemMapper(CatalogItemToMapFunction)).l(AndroidSchedulers.mainThread())
                    .h(MapFunctionAdapter(ArgumentsMapFunction(emitterArguments)))
                    .k(ResultErrorFunction(emitterArguments)).d(s.just(Unit))
            }
            else -> {
                // Methods not listed above are answered right away, so the call gets a result
                // instead of being left open.
                return b_2(ResultCompleteEmitter(emitterArguments)).j().d(s.just(Unit))
            }
        }
    }
}
