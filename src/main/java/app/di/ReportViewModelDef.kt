package app.di

import app.errors.consumers.ZalleFenViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class ReportViewModelDef(private val application: MainApplication) : Function2<Scope, DefinitionParameters, ZalleFenViewModel> {
    /**
     * Returns a ZalleFenViewModel built from the application alone; scope and params are ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ZalleFenViewModel {
        return ZalleFenViewModel(application)
    }
}
