/*
 * Stateless Koin definition building a ClassifierApi.
 */
package app.di

import com.google.gson.Gson
import com.norratra.GabrielRobocallBlocker.service.repository.classifier.ClassifierApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ClassifierApiDef : Function2<Scope, DefinitionParameters, ClassifierApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ClassifierApi {
        return ClassifierApi(
            scope.get<Gson>()
        )
    }
}
