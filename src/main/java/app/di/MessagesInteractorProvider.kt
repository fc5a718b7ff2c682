package app.di

import com.google.gson.Gson
import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.messages.MessagesInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class MessagesInteractorProvider(
    private val application: MainApplication
) : (Scope, DefinitionParameters) -> MessagesInteractor {

    /**
     * Gson is resolved from the same scope, so a definition for it must be registered
     * there, or resolution fails here.
     */
    override fun invoke(scope: Scope, parameterSet: DefinitionParameters): MessagesInteractor {
        return MessagesInteractor(
            application.applicationContext, scope.get<Gson>()
        )
    }
}
