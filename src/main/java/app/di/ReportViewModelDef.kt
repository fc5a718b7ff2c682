package app.di

import app.errors.consumers.ZalleFenViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope

class ReportViewModelDef(private val application: MainApplication) : Function2<Scope, k.a.b.k.a, ZalleFenViewModel> {
    /**
     * Returns a ZalleFenViewModel built from the application alone; scope and params are ignored.
     */
    override fun invoke(scope: Scope, params: k.a.b.k.a): ZalleFenViewModel {
        return ZalleFenViewModel(application)
    }
}
