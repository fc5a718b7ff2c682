/*
 * Gives Koin a DisplayNameInteractor built with no arguments. Each invocation constructs a new
 * one, and whether it is reused depends on how the definition is registered.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.displayname.DisplayNameInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DisplayNameInteractorDefinition : (Scope, DefinitionParameters) -> DisplayNameInteractor {
    override fun invoke(scope: Scope, params: DefinitionParameters): DisplayNameInteractor = DisplayNameInteractor()
}
