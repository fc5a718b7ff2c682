/*
 * Creates a RulesEngineInteractor from the application context each time it is invoked; scope and
 * parameters are not read.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.rulesengine.RulesEngineInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class RulesEngineInteractorFactory(
    private val application: MainApplication
) : Function2<Scope, DefinitionParameters, RulesEngineInteractor> {
    /**
     * applicationContext lives as long as the process, so the interactor keeps no single screen
     * alive.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters):
        RulesEngineInteractor = RulesEngineInteractor(

        application.applicationContext
    )
}
