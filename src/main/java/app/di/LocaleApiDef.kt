package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.os.locale.LocaleApi
import org.koin.core.scope.Scope

object LocaleApiDef : Function2<Scope, k.a.b.k.a, LocaleApi> {
    override fun invoke(scope: Scope, params: k.a.b.k.a): LocaleApi {
        // Has no dependencies: a new LocaleApi per call, with scope and params unused.
        return LocaleApi()
    }
}
