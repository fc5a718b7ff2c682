/*
 * Runs the edit-display-name flow: requests enter a PublishSubject, ValidateDisplayNameFunction
 * validates and sends them, and the shared results feed a success stream emitting Unit and an
 * error-message stream.
 */
package app.ui.editdisplayname

import androidx.lifecycle.AndroidViewModel
import io.reactivex.BackpressureStrategy
import org.koin.core.KoinComponent
import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.interactor.displayname.DisplayNameInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.subjects.PublishSubject as b_2

class EditDisplayNameViewModel(application: Application, displayName: String) : AndroidViewModel(application),
        KoinComponent {

    internal val application = getApplication<Application>()

    // Resolved lazily from the Koin root scope.
    internal val displayNameInteractor: DisplayNameInteractor by getKoin().rootScope.let { scope ->

        lazy<DisplayNameInteractor> {

            scope.get(DisplayNameInteractor::class, null, null)
        }
    }

    private val displayNameRequests = b_2.create<Result<Pair<String, String>>>()

    /**
     * switchMap drops an in-flight update when a newer request arrives; replay(1).autoConnect()
     * connects on the first subscriber and gives later subscribers the last result.
     */
    private val displayNameResults = displayNameRequests
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap(ValidateDisplayNameFunction(this))
            .share()
            .replay(1)
            .autoConnect()

    // The derived streams are kept here for the screen to observe.
    val updateSuccessFlowable = displayNameResults
                .filter(IsSuccessPredicate)
                .map(ToUnitMapper)

    val errorMessageFlowable = displayNameResults
                .switchMapSingle(ErrorStateMapper(this))

    fun updateDisplayName(request: Result<Pair<String, String>>) {
        // Requests pushed before either public stream is subscribed reach no one, because
        // autoConnect has not yet connected.
        displayNameRequests.onNext(request)
    }
}
