package app.di

import app.errors.fallback.GyftRegistrationViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope

class CallDeclineViewModelDef(private val application: MainApplication) : Function2<Scope, k.a.b.k.a, GyftRegistrationViewModel> {
    /**
     * Ignores scope and params; each invoke builds a new GyftRegistrationViewModel from the
     * application.
     */
    override fun invoke(scope: Scope, params: k.a.b.k.a): GyftRegistrationViewModel {
        return GyftRegistrationViewModel(application)
    }
}
