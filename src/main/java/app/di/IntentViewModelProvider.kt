/*
 * Builds a ZalleFenViewModel from the application and an Intent that the caller supplies when
 * resolving it through Koin.
 */
package app.di

import android.content.Intent
import com.norratra.GabrielRobocallBlocker.MainApplication
import app.zalleFen.ZalleFenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ZalleFen ViewModel provider.
 */
class IntentViewModelProvider(
    private val application: MainApplication,
) : (Scope, DefinitionParameters) -> ZalleFenViewModel {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ZalleFenViewModel {
        // The first definition parameter must be an Intent, or this destructuring fails and
        // resolution with it.
        val (intent: Intent) = parametersHolder
        return ZalleFenViewModel(application, intent)
    }
}
