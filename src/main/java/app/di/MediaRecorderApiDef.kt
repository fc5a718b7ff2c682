package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.os.mediarecorder.MediaRecorderApi
import org.koin.core.scope.Scope

object MediaRecorderApiDef : Function2<Scope, k.a.b.k.a, MediaRecorderApi> {
    override fun invoke(scope: Scope, params: k.a.b.k.a): MediaRecorderApi {
        // Takes no dependencies or params; each call creates a fresh MediaRecorderApi.
        return MediaRecorderApi()
    }
}
