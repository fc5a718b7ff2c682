/*
 * Drives a screen that redeems points into one cryptocurrency. Opt-in registrations load once on
 * the io scheduler into a replayed stream. Each emission on redeemSubject starts a redeem that
 * loads combined info, takes an email from those registrations, redeems points and reports
 * rewards. Its Loading, Success or error results replay from redeemFlowable. The connections of
 * both streams go into disposables, which onCleared disposes.
 */
package app.crypto.details

import androidx.lifecycle.AndroidViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.flowables.ConnectableFlowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.redeem.RedeemInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.team.TeamInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import com.norratra.GabrielRobocallBlocker.service.model.CryptoCurrency
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable as g_2

class CryptoDetailsViewModel(
    application: Application,
    val currency: CryptoCurrency,
) : KoinComponent, AndroidViewModel(application) {

    /**
     * Each interactor is fetched from the Koin root scope on first access, but GlobalContext.get()
     * runs at construction, so Koin must already be started.
     */
    val redeemInteractor: RedeemInteractor by GlobalContext.get().koin.rootScope.let { scope ->
        lazy { scope.get<RedeemInteractor>(RedeemInteractor::class, null, null) }
    }
    val weeklyReportInteractor: WeeklyReportInteractor by GlobalContext.get().koin.rootScope.let { scope ->
        lazy { scope.get<WeeklyReportInteractor>(WeeklyReportInteractor::class, null, null) }
    }
    val teamInteractor: TeamInteractor by GlobalContext.get().koin.rootScope.let { scope ->
        lazy { scope.get<TeamInteractor>(TeamInteractor::class, null, null) }
    }
    val playFabInteractor: PlayFabInteractor by GlobalContext.get().koin.rootScope.let { scope ->
        lazy { scope.get<PlayFabInteractor>(PlayFabInteractor::class, null, null) }
    }
    val disposables = CompositeDisposable()

    /**
     * Each onNext starts a redeem; LATEST keeps only the newest pending trigger, and switchMap
     * cancels a redeem still running when another arrives.
     */
    val redeemSubject = PublishSubject.create<Unit>()

    // The redeem states for the screen; replay(1) gives a late subscriber the latest one
    val redeemFlowable: ConnectableFlowable<Result<Any>>

    init {

        redeemFlowable =
            redeemSubject.toFlowable(BackpressureStrategy.LATEST)
                .switchMap(
                    RedeemFlowFunction(this)
                )
                .share()
                .replay(1)
        // Connecting here subscribes to redeemSubject at once; registrations is assigned later in
        // declaration order and is read only when a redeem runs.
        redeemFlowable.connect(AddSubscriptionConsumer(this))
    }

    /**
     * Emits Loading first; an error is reported and then replaced by one final value. autoConnect
     * subscribes upstream for the first subscriber, and later subscribers get the latest result.
     */
    val registrations: g_2<Result<List<Registration>>> =
        g_2.just(Unit)
            .observeOn(Schedulers.io())
            .switchMap(
                LoadOptInRegistrationsFunction(this)
            )
            .observeOn(Schedulers.computation())
            .map(
                RegistrationsMapper.INSTANCE
            )
            .startWith(Result.Loading)
            .doOnError(ErrorReportingConsumer(this))
            .onErrorReturn(
                FailureMapper.INSTANCE
            )
            .share()
            .replay(1)
            .autoConnect(1, AddDisposableConsumer(this)) as g_2<Result<List<Registration>>>

    init {
        // this subject is created but never kept
        PublishSubject.create<Unit>()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    override fun getKoin(): Koin = GlobalContext.get().koin
}
