/*
 * Hands Koin a new no-argument DownvoteInteractor per invocation. As an object, the definition
 * itself carries no state.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.downvote.DownvoteInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DownvoteInteractorDefinition : (Scope, DefinitionParameters) -> DownvoteInteractor {
    override fun invoke(scope: Scope, params: DefinitionParameters): DownvoteInteractor = DownvoteInteractor()
}
