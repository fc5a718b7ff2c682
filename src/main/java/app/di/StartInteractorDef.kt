/*
 * Stateless Koin definition creating a StartInteractor with a fixed integer constructor argument.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.start.StartInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object StartInteractorDef : Function2<Scope, DefinitionParameters, StartInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): StartInteractor {
        return StartInteractor(
            373
        )
    }
}
