package app.ui.editdisplayname

import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.interactor.displayname.DisplayNameInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.e0.b_2

class EditDisplayNameViewModel(application: Application, displayName: String) : b.n.a(application),
        k.a.b.e_2 {

    /**
     * Kept internal so helpers such as ErrorMessageOnSubscribe can resolve string resources.
     */
    internal val application = getApplication<Application>()

    // Resolved lazily from the Koin root scope.
    internal val displayNameInteractor: DisplayNameInteractor by getKoin().b.let { scope ->

        lazy<DisplayNameInteractor> {

            // Looked up by type with no qualifier or parameters. The lookup runs on first access,
            // not at construction.
            scope.b(DisplayNameInteractor::class, null, null)
        }
    }

    /**
     * Each request is a (name, confirmation) pair, checked by ValidateDisplayNameFunction.
     */
    private val displayNameRequests = b_2<Result<Pair<String, String>>>()

    private val displayNameResults = displayNameRequests
            .g(f.b.a.LATEST)
            .E(ValidateDisplayNameFunction(this))
            .y()
            .v(1)
            .H()

    init {

        displayNameResults
                .j(IsSuccessPredicate)
                .p(ToUnitMapper)

        displayNameResults
                .F(ErrorStateMapper(this))
    }
}
