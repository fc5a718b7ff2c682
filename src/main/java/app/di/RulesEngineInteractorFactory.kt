package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.rulesengine.RulesEngineInteractor

class RulesEngineInteractorFactory(
    private val application: MainApplication
) : Function2<k.a.b.n.a, k.a.b.k.a, RulesEngineInteractor> {
    /**
     * Creates a new interactor on every call and passes it the application context rather than the
     * application itself.
     */
    override fun invoke(scope: k.a.b.n.a, params: k.a.b.k.a):
        RulesEngineInteractor = RulesEngineInteractor(

        application.applicationContext
    )
}
