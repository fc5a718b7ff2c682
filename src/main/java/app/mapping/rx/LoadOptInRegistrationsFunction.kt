package app.mapping.rx

import com.norratra.GabrielRobocallBlocker.service.model.Registration

internal class LoadOptInRegistrationsFunction(private val viewModel: OptInsViewModel) : f.b.a0.f_2<Unit, f.b.g_2<List<Registration>>> {
    /**
     * The Unit is ignored. Each call asks the settings interactor for the current user's
     * registrations.
     */
    override fun f(t: Unit): f.b.g_2<List<Registration>> {
        return viewModel.settingsInteractor.value.loadCurrentUserOptInRegistrationsFlowable()
    }
}
