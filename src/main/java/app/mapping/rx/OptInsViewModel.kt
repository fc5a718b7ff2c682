/*
 * View model that loads the user's opt-in registrations and processes register requests as Rx
 * streams. An initial trigger plus each retrySubject emission restarts the load, and
 * registrationsResultSingle turns successful results into UI data. Each registerRequestSubject
 * emission runs the registration flow, and a newer request cancels one still in progress.
 * Interactors are resolved lazily from Koin, and the helper classes reach them through this
 * instance.
 */
package app.mapping.rx

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.flowable.FlowableRefCount
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import c.c.a.k3.f.a2.optinstate.OptInsEmptyUiModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.DncRpaRegistrationInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.settings.SettingsInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result

class OptInsViewModel(application: Application) : AndroidViewModel(application),
                                                  KoinComponent {
    // Each dependency is resolved lazily from the Koin root scope taken at construction time
    val playFabInteractor: PlayFabInteractor by getKoin().rootScope.let { scope ->
        lazy { scope.get<PlayFabInteractor>(PlayFabInteractor::class, null, null) }
    }
    val settingsInteractor: Lazy<SettingsInteractor> = getKoin().rootScope.let { scope ->
        lazy { scope.get<SettingsInteractor>(SettingsInteractor::class, null, null) }
    }
    val dncRpaRegistrationInteractor: Lazy<DncRpaRegistrationInteractor> = getKoin().rootScope.let { scope ->
        lazy { scope.get<DncRpaRegistrationInteractor>(DncRpaRegistrationInteractor::class, null, null) }
    }
    private val disposables = CompositeDisposable()
    val retrySubject = PublishSubject.create<Unit>()
    /**
     * The load starts with the first subscriber and stops when the last one leaves; replay(1)
     * hands late subscribers the latest Result, and switchMap drops an unfinished load when a
     * retry arrives.
     */
    val registrationsFlowable: Flowable<Result<List<Registration>>> = FlowableRefCount(
        retrySubject.toFlowable(BackpressureStrategy.LATEST).startWith(Unit).switchMap(
            LoadRegistrationsFunction(this)).share().replay(1))
    /**
     * Only Success results with data produce a value here; every other result maps to a Single
     * that never emits.
     */
    val registrationsResultSingle = registrationsFlowable.switchMapSingle(
        RegistrationsResultFunction(this))
    val registerRequestSubject = PublishSubject.create<OptInsEmptyUiModel>()

    /**
     * connect() subscribes at construction, so requests are processed without any outside
     * subscriber until onCleared disposes the connection.
     */
    init {
        disposables.add(registerRequestSubject.toFlowable(BackpressureStrategy.LATEST).switchMap(
            RegisterRequestFlowableFunction(this, application)).share().replay(1).connect())
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
