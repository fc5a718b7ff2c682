/*
 * Stateless Koin definition that creates a new ErrorInteractor with no dependencies, ignoring the
 * scope and parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ErrorInteractorDef : Function2<Scope, DefinitionParameters, ErrorInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ErrorInteractor {
        return ErrorInteractor()
    }
}
