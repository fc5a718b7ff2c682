/*
 * Creates a new LeaderboardViewModel from the application on every Koin invocation. The scope and
 * definition parameters play no part in the result.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import app.leaderboard.LeaderboardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Leaderboard ViewModel provider.
 */
class SecondaryViewModelProvider(
    private val application: MainApplication,
) : (Scope, DefinitionParameters) -> LeaderboardViewModel {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LeaderboardViewModel {
        return LeaderboardViewModel(application)
    }
}
