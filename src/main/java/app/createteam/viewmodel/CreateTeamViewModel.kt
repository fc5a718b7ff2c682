package app.createteam.viewmodel

import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a.LATEST
import f.b.y.b_2

class CreateTeamViewModel(application: Application) : b.n.a(application), k.a.b.e_2 {

    // Resolved lazily from the Koin root scope taken at construction
    val playFabInteractor: PlayFabInteractor by getKoin().b.let { scope ->
        lazy { scope.b(PlayFabInteractor::class, null, null) as PlayFabInteractor }
    }

    private val application: Application = e
    /**
     * Every subscription handed to DisposableAddConsumer ends up here, and a() calls d() on all of
     * them together.
     */
    val disposables = b_2()

    private val createTeamRequest = f.b.e0.b_2<String>()
    /**
     * apply returns its receiver, so createTeamFlowable still carries the raw names that
     * CreateTeamFlatMapper receives below.
     */
    private val createTeamFlowable = createTeamRequest.g(LATEST).apply {
        p(StringToUnitMapper)
    }

    // IsSuccessPredicate UiEvent
    // ToUnitMapper ViewEffectEvent
    val processCreateTeamFlowable = createTeamFlowable
        .E(CreateTeamFlatMapper(this))
        .z(Result.Idle)
        .y()
        .v(1)
        .J(1, DisposableAddConsumer(this))

    // LoadingStateUiMapper UiState
    // ErrorDialogMapper ViewEffectState

    init {
        // This block runs after processCreateTeamFlowable is assigned, because initializers and
        // init blocks run in declaration order.
        processCreateTeamFlowable.F(LoadingStateUiMapper(this))

        processCreateTeamFlowable.F(ErrorDialogMapper(this))
        processCreateTeamFlowable
            .j(IsSuccessPredicate)
            .p(ToUnitMapper)
    }

    /////////////////////////////////////////////////////////////////////////
    // New Team Dialog Reaction
    /////////////////////////////////////////////////////////////////////////

    // PopBackStackFlatMapper UiEvent
    // No UiState

    private val popBackStackSubject = f.b.e0.b_2<Unit>()

    /**
     * This is declared after popBackStackSubject, so the subject is already assigned when this
     * block runs.
     */
    init {
        popBackStackSubject.g(LATEST).F(PopBackStackFlatMapper(this))
    }

    /////////////////////////////////////////////////////////////////////////
    // Destruction
    /////////////////////////////////////////////////////////////////////////

    override fun a() = disposables.d()

}
