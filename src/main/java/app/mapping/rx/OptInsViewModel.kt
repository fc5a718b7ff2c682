package app.mapping.rx

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import c.c.a.k3.f.a2.optinstate.OptInsEmptyUiModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.DncRpaRegistrationInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.settings.SettingsInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result

class OptInsViewModel(application: Application) : AndroidViewModel(application),
                                                  k.a.b.e_2 {
    // Each dependency is resolved lazily from the Koin root scope taken at construction time
    val playFabInteractor: PlayFabInteractor by getKoin().b.let { scope ->
        lazy { scope.b<PlayFabInteractor>(PlayFabInteractor::class, null, null) }
    }
    /**
     * Exposed as Lazy, so the interactor is resolved only when a chain first reads value.
     */
    val settingsInteractor: Lazy<SettingsInteractor> = getKoin().b.let { scope ->
        lazy { scope.b<SettingsInteractor>(SettingsInteractor::class, null, null) }
    }
    val dncRpaRegistrationInteractor: Lazy<DncRpaRegistrationInteractor> = getKoin().b.let { scope ->
        lazy { scope.b<DncRpaRegistrationInteractor>(DncRpaRegistrationInteractor::class, null, null) }
    }
    private val disposables = f.b.y.b_2()
    val retrySubject = f.b.e0.b_2<Unit>()
    /**
     * Each Unit sent to retrySubject reaches LoadRegistrationsFunction, which ignores the value
     * and reloads the registrations.
     */
    val registrationsFlowable: f.b.g_2<Result<List<Registration>>> = f.b.b0.e.b.g0(
        retrySubject.g(f.b.a.LATEST).z(Unit).E(
            LoadRegistrationsFunction(this)).y().v(1))
    val registrationsResultSingle = registrationsFlowable.F(
        RegistrationsResultFunction(this))
    val registerRequestSubject = f.b.e0.b_2<OptInsEmptyUiModel>()

    /**
     * Register requests are wired up at construction. Each OptInsEmptyUiModel sent to
     * registerRequestSubject reaches RegisterRequestFlowableFunction.
     */
    init {
        registerRequestSubject.g(f.b.a.LATEST).E(
            RegisterRequestFlowableFunction(this, application)).y().v(1).H()
    }

    override fun onCleared() {
        disposables.d()
    }
}
