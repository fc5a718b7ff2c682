package app.di

import app.calloverlay.di.CallOverlayAndroidViewModel as BlockedViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class BlockedViewModelProvider(private val application: MainApplication) :
    Function2<Scope, DefinitionParameters, BlockedViewModel> {
    /**
     * Returns a new BlockedViewModel bound to the application on each call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = BlockedViewModel(application)
}
