/*
 * Stateless Koin definition that builds a LocaleApi with no arguments, needing neither the scope
 * nor any parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.os.locale.LocaleApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object LocaleApiDef : Function2<Scope, DefinitionParameters, LocaleApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LocaleApi {
        return LocaleApi()
    }
}
