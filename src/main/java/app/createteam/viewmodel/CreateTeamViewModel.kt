/*
 * Drives a create-team screen from one shared Result stream. Names passed to createTeam flow
 * through CreateTeamFlatMapper, and switchMap abandons an earlier request when a newer name
 * arrives. The stream starts with Idle, replays its latest Result to new subscribers, and connects
 * on the first subscriber, handing the connection to disposables for onCleared to dispose. UI
 * state, error messages, success events and back-navigation answers are all derived from it.
 */
package app.createteam.viewmodel

import androidx.lifecycle.AndroidViewModel
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.BackpressureStrategy.LATEST
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable as b_2

class CreateTeamViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    // Resolved lazily from the Koin root scope taken at construction
    val playFabInteractor: PlayFabInteractor by getKoin().rootScope.let { scope ->
        lazy { scope.get(PlayFabInteractor::class, null, null) as PlayFabInteractor }
    }

    internal val application: Application = getApplication()
    /**
     * Holds the shared stream's connection so onCleared can end it.
     */
    val disposables = b_2()

    /**
     * A PublishSubject drops names sent before the shared stream is connected.
     */
    private val createTeamRequest = PublishSubject.create<String>()
    /**
     * LATEST keeps only the newest name when downstream falls behind.
     */
    private val createTeamFlowable = createTeamRequest.toFlowable(LATEST).apply {
        map(StringToUnitMapper)
    }

    // IsSuccessPredicate UiEvent
    // ToUnitMapper ViewEffectEvent
    val processCreateTeamFlowable = createTeamFlowable
        .switchMap(CreateTeamFlatMapper(this))
        .startWith(Result.Idle)
        .share()
        .replay(1)
        .autoConnect(1, DisposableAddConsumer(this))

    // LoadingStateUiMapper UiState
    // ErrorDialogMapper ViewEffectState
    val uiStateFlowable: Flowable<*>
    val errorMessageFlowable: Flowable<String>
    val createTeamSuccessFlowable: Flowable<Unit>

    init {
        // switchMapSingle drops a pending state when the next Result arrives.
        uiStateFlowable =
            processCreateTeamFlowable.switchMapSingle(LoadingStateUiMapper(this))

        // Only Error results produce a message; the others map to a Single that never emits.
        errorMessageFlowable =
            processCreateTeamFlowable.switchMapSingle(ErrorDialogMapper(this))
        // Each Success becomes one Unit event.
        createTeamSuccessFlowable =
            processCreateTeamFlowable
                .filter(IsSuccessPredicate)
                .map(ToUnitMapper)
    }

    fun createTeam(name: String) = createTeamRequest.onNext(name)

    /////////////////////////////////////////////////////////////////////////
    // New Team Dialog Reaction
    /////////////////////////////////////////////////////////////////////////

    // PopBackStackFlatMapper UiEvent
    // No UiState

    private val popBackStackSubject = PublishSubject.create<Unit>()

    val popBackStackFlowable: Flowable<Unit>

    init {
        // A repeated back request replaces one still waiting for a non-Loading result.
        popBackStackFlowable =
            popBackStackSubject.toFlowable(LATEST).switchMapSingle(PopBackStackFlatMapper(this))
    }

    fun popBackStack() = popBackStackSubject.onNext(Unit)

    /////////////////////////////////////////////////////////////////////////
    // Destruction
    /////////////////////////////////////////////////////////////////////////

    override fun onCleared() = disposables.dispose()

}
