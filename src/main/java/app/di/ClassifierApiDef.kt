package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.classifier.ClassifierApi
import org.koin.core.scope.Scope

object ClassifierApiDef : Function2<Scope, k.a.b.k.a, ClassifierApi> {
    override fun invoke(scope: Scope, params: k.a.b.k.a): ClassifierApi {
        // This dependency is taken from the scope; Koin throws if none is registered.
        return ClassifierApi(
            scope.get<c.d.d.j_2>()
        )
    }
}
