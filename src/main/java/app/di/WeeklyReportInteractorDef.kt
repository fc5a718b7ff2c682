/*
 * Koin definition building a WeeklyReportInteractor from the application context held by the
 * definition; the scope and parameters are ignored.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class WeeklyReportInteractorDef(private val application: MainApplication) : Function2<Scope, DefinitionParameters, WeeklyReportInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): WeeklyReportInteractor {
        return WeeklyReportInteractor(
            application.applicationContext
        )
    }
}
