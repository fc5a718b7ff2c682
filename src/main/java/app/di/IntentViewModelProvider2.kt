/*
 * Koin definition that builds a CallOverlayViewModel from the application and an Intent supplied
 * by the caller at resolution time.
 */
package app.di

import android.content.Intent
import app.calloverlay.CallOverlayViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class IntentViewModelProvider2(private val application: MainApplication) :
    Function2<Scope, DefinitionParameters, CallOverlayViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CallOverlayViewModel {
        // The Intent must be passed as the first definition parameter when this is resolved; the
        // scope itself is not consulted.
        val intent = parameters.component1<Intent>()
        return CallOverlayViewModel(application, intent)
    }
}
