/*
 * Koin definition that creates a new GyftInteractor with no arguments on each invoke, ignoring
 * scope and parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.gyft.GyftInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object GyftInteractorProvider : Function2<Scope, DefinitionParameters, GyftInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GyftInteractor()
}
