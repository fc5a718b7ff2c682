/*
 * Koin definition that creates a new BlacklistInteractor with no arguments on each invoke,
 * ignoring both the scope and the parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.blacklist.BlacklistInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object BlacklistInteractorProvider : Function2<Scope, DefinitionParameters, BlacklistInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = BlacklistInteractor()
}
