package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.CallLogsApi
import org.koin.core.scope.Scope

class CallLogsApiDef(private val application: MainApplication) : Function2<Scope, k.a.b.k.a, CallLogsApi> {
    override fun invoke(scope: Scope, params: k.a.b.k.a): CallLogsApi {
        // Uses the application context, so the API holds no activity reference.
        return CallLogsApi(
            application.applicationContext
        )
    }
}
