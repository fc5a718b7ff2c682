/*
 * Creates a FirebaseApi from a fixed string each time it is invoked, without reading scope or
 * parameters. The companion keeps one shared factory object, which holds no state.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.firebase.FirebaseApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Aggregates dependency injection creation of [FirebaseApi]
 */
class FirebaseApiFactory : Function2<Scope, DefinitionParameters, FirebaseApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FirebaseApi =
        FirebaseApi("com.example.callblocker")

    companion object {
        val instance = FirebaseApiFactory()
    }
}
