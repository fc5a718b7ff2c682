/*
 * Koin definition that creates a new WhitelistInteractor with no arguments on each invoke,
 * ignoring both the scope and the parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.whitelist.WhitelistInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object WhitelistInteractorProvider : Function2<Scope, DefinitionParameters, WhitelistInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = WhitelistInteractor()
}
