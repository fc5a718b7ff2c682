package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.firebase.FirebaseApi

/**
 * Aggregates dependency injection creation of [FirebaseApi]
 */
class FirebaseApiFactory : Function2<k.a.b.n.a, k.a.b.k.a, FirebaseApi> {
    /**
     * Every FirebaseApi made here gets the same fixed string, and scope and params are not used.
     */
    override fun invoke(scope: k.a.b.n.a, params: k.a.b.k.a): FirebaseApi =
        FirebaseApi("com.example.callblocker")

    companion object {
        val instance = FirebaseApiFactory()
    }
}
