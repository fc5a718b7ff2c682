/*
 * Stateless Koin definition that creates a MediaRecorderApi with no arguments each time it is
 * invoked; the scope and parameters are ignored.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.os.mediarecorder.MediaRecorderApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MediaRecorderApiDef : Function2<Scope, DefinitionParameters, MediaRecorderApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MediaRecorderApi {
        return MediaRecorderApi()
    }
}
