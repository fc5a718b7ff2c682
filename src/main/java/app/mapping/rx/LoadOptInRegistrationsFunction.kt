/*
 * Maps each trigger to the settings interactor's flowable of the current user's opt-in
 * registrations, resolving the interactor lazily on first use.
 */
package app.mapping.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.Registration

internal class LoadOptInRegistrationsFunction(private val viewModel: OptInsViewModel) : Function<Unit, Flowable<List<Registration>>> {
    override fun apply(t: Unit): Flowable<List<Registration>> {
        return viewModel.settingsInteractor.value.loadCurrentUserOptInRegistrationsFlowable()
    }
}
