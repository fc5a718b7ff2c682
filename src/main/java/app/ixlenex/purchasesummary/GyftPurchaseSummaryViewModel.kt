/*
 * Holds the reactive state for a purchase summary screen. It builds streams for the points text,
 * the merchant header, the total amount, the registration list, account selection and adding a
 * redeem account. Property initializers and init blocks run top to bottom. So each init block may
 * only use properties declared above it, or it would read them before they are set. The
 * registration list and the add-account request are each shared streams. Every chain built on them
 * reuses one upstream run and gets its latest value.
 */
package app.ixlenex.purchasesummary

import android.app.Application
import app.ixlenex.purchasesummary.ui.GyftPurchaseAmountEmitter
import app.ixlenex.purchasesummary.ui.MerchantHeaderEmitter
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.gyft.GyftInteractor
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import com.norratra.GabrielRobocallBlocker.service.model.RecipientRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.internal.operators.flowable.FlowableRefCount as g0
import androidx.lifecycle.AndroidViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

class GyftPurchaseSummaryViewModel (
        application: Application,
        val gyftPurchase: GyftPurchase)
    : AndroidViewModel(application), KoinComponent {

    /**
     * Cached once from AndroidViewModel so helper classes can resolve strings through it.
     */
    internal val application: Application = getApplication()

    /**
     * The Koin root scope is captured when the view model is built, but the interactor lookup
     * waits until first access.
     */
    val gyftInteractor: GyftInteractor by lazy(GyftInteractorProvider(GlobalContext.get().koin.rootScope))

    val playFabInteractor: PlayFabInteractor by lazy(PlayFabInteractorProvider(GlobalContext.get().koin.rootScope))

    /**
     * Points KoinComponent at the same global Koin instance that the interactor providers use.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin

    init {

        // observeOn(io) makes the points lookup in flatMap run on an I/O thread, and the mapping
        // then runs on a computation thread. Any upstream error is logged and then swapped for a
        // value, so the stream ends normally.
        Single.just(Unit)
                .observeOn(Schedulers.io())

                .flatMap(PointsSingleSupplier(viewModel = this))
                .observeOn(Schedulers.computation())

                .toFlowable()

                .map(PointsToStringMapper)

                .doOnError(PointsTextErrorLogger(viewModel = this))

                .onErrorReturn(EmptyErrorMessageMapper)

        // A failure building the header is logged, then the Single stays silent rather than
        // signalling an error.
        Single.create(MerchantHeaderEmitter(gyftPurchase))

                .doOnError(SummaryItemErrorLogger(viewModel = this))

                .onErrorResumeNext(Single.never())

        // Works the same way as the header chain: log the error, then never emit.
        Single.create(GyftPurchaseAmountEmitter(gyftPurchase))

                .doOnError(TotalAmountErrorLogger(viewModel = this))

                .onErrorResumeNext(Single.never())
    }

    /**
     * Subscribers first receive Result.Loading, then each loaded list wrapped as a result. A
     * loader error is logged and turned into a final item. replay(1) inside the ref-counted
     * wrapper runs the loader once while anyone is subscribed, and a late subscriber gets the
     * latest item.
     */
    val registrationListFlowable: Flowable<Result<List<Registration>>> = g0(Flowable.just(Unit)
            .observeOn(Schedulers.io())

            .switchMap(RegistrationLoader(viewModel = this))
            .observeOn(Schedulers.computation())

            .map(RegistrationsListMapper.INSTANCE as Function<List<Registration>, Result<List<Registration>>>)

            .startWith(Result.Loading)
            .doOnError(RegistrationErrorLogger(viewModel = this))

            .onErrorReturn(ErrorWrapper.INSTANCE as Function<Throwable, Result<List<Registration>>>)

            .share()

            .replay(1))

    init {

        // Keeps only successful results, takes out their list and maps it to a view visibility
        // constant.
        registrationListFlowable
                .filter(SuccessResultPredicate)

                .map(SuccessDataExtractor)

                .map(RedeemVisibilityMapper)
    }

    /**
     * Starts at 0, so the first account is selected until something else is pushed. New
     * subscribers get the current index at once.
     */
    val selectedAccountIndexSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * Under backpressure only the newest index is kept and the ones in between are dropped.
     */
    val selectedAccountIndex: Flowable<Int> = selectedAccountIndexSubject.toFlowable(BackpressureStrategy.LATEST)

    init {

        // switchMap drops the inner stream of the previous result each time a new registration
        // result arrives.
        registrationListFlowable.switchMap(RegistrationResultMapper(viewModel = this))

        // A new result also replaces the previous inner stream here.
        registrationListFlowable.switchMap(RegistrationsFetchMapper(viewModel = this))

        // Runs UserRegistrationIndexMapper on each result, including the first Loading item.
        registrationListFlowable.map(UserRegistrationIndexMapper)
    }

    /**
     * Feeds recipient registrations into the add-account flow. A PublishSubject does not replay,
     * so values sent before anyone subscribes are lost.
     */
    val recipientRedeemSubject: PublishSubject<RecipientRedeemPointsRegistration> = PublishSubject.create()

    /**
     * switchMap cancels a request still in progress when a new recipient arrives. The shared
     * replay gives later subscribers the last result.
     */
    val addRedeemAccountRequestFlowable: Flowable<Result<Unit>> = g0(recipientRedeemSubject

            .toFlowable(BackpressureStrategy.LATEST)

            .switchMap(RecipientRegistrationHandler(viewModel = this))

            .share()

            .replay(1))

    init {

        // Emits Unit once for each successful add-account result.
        addRedeemAccountRequestFlowable

                .filter(SuccessResultFilter)

                .map(ToUnitMapper)

        // Error results become an error-message Single, and other results become a Single that
        // never emits. switchMapSingle drops that pending Single when the next result comes.
        addRedeemAccountRequestFlowable

                .switchMapSingle(RegistrationErrorMapper(viewModel = this))
    }

    /**
     * Looks up the interactor by class in the given scope, with no qualifier and no parameters,
     * then casts the result.
     */
    class GyftInteractorProvider
            (private val scope: Scope) : () -> GyftInteractor {

        override fun invoke() = scope.get<Any>(GyftInteractor::class, null, null) as GyftInteractor
    }

    /**
     * Resolves the PlayFab interactor the same way as GyftInteractorProvider.
     */
    class PlayFabInteractorProvider
            (private val scope: Scope) : () -> PlayFabInteractor {

        override fun invoke() = scope.get<Any>(PlayFabInteractor::class, null, null) as PlayFabInteractor
    }
}
