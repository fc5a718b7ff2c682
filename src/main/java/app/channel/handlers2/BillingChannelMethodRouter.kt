package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Completable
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
        when (methodChannelRequest.method) {
            "purchaseCatalogItem" -> {
                val billingActivitySubject = provider.billingActivitySubject
                val billingActivityMapper = BillingActivityMapper(data, provider)
                // Throws here if the billing activity subject is null, before any mapping is wired
                // to it.
                Objects.requireNonNull(billingActivitySubject)
                val mappedActivities = billingActivitySubject.switchMapSingle(billingActivityMapper)
                val mainThread = AndroidSchedulers.mainThread()
                val bufferSize = Flowable.bufferSize()
                // Mapped billing activity is moved to the main thread before it completes the result.
                val observedActivities = mappedActivities.observeOn(mainThread, false, bufferSize)
                return observedActivities.flatMapCompletable(ResultCompletion(emitterArguments), false)
                    .onErrorResumeNext(ResultErrorMapper6(emitterArguments))
                    .andThen(s.just(Unit))
            }
            "getCurrentSubscription" -> {
                // PurchaseInteractor is looked up from Koin on every call rather than held in a
                // field.
                return (provider.getKoin().rootScope.get<PurchaseInteractor>(PurchaseInteractor::class, null, null) as PurchaseInteractor)
                    .currentSubscriptionSingle()
                    .observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(SubscriptionResultHandler(emitterArguments))
                    .onErrorResumeNext(ErrorResultMapper(emitterArguments)).andThen(s.just(Unit))
            }
            "getCatalogItem" -> {
                // Each catalog item goes through CatalogItemToMapFunction before
                // ArgumentsMapFunction turns it into the reply.
                return (provider.getKoin().rootScope.get<PurchaseInteractor>(PurchaseInteractor::class, null, null) as PurchaseInteractor)
                    .subscriptionCatalogItem()
                    .map(PlayFabItemMapper(CatalogItemToMapFunction)).observeOn(AndroidSchedulers.mainThread())
                    .flatMapCompletable(MapFunctionAdapter(ArgumentsMapFunction(emitterArguments)))
                    .onErrorResumeNext(ResultErrorFunction(emitterArguments)).andThen(s.just(Unit))
            }
            else -> {
                // Methods not listed above are answered right away, so the call gets a result
                // instead of being left open.
                return Completable.create(ResultCompleteEmitter(emitterArguments)).onErrorComplete().andThen(s.just(Unit))
            }
        }
    }
}
