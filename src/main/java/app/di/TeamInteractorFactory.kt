/*
 * Returns a new TeamInteractor on every invocation, needing nothing from scope or parameters; the
 * companion keeps one shared factory object.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.team.TeamInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class TeamInteractorFactory :
    Function2<Scope, DefinitionParameters, TeamInteractor> {

    override fun invoke(scope: Scope, params: DefinitionParameters):
        TeamInteractor =
        TeamInteractor()

    companion object {
        val instance =
            TeamInteractorFactory()
    }
}
