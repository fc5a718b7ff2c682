/*
 * Turns display-name form requests into streams the screen observes. Each request given to
 * updateDisplayName goes through a subject into one shared flowable that checks and submits it
 * with ValidateDisplayNameRequest and logs each result. The UI-model, success and error-message
 * streams all derive from that flowable. Because switchMap is used, a newer request cancels the
 * pending work of an older one.
 */
package app.zallefen.createdisplayname

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.createdisplayname.model.CreateDisplayNameRequest
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.displayname.DisplayNameInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.inject

class CreateDisplayNameViewModel(
        application: Application
) : AndroidViewModel(application), KoinComponent {

    internal val application = getApplication<Application>()

    val playFabInteractor: PlayFabInteractor by inject()

    val displayNameInteractor: DisplayNameInteractor by inject()

    private val updateNameRequest = PublishSubject.create<Result<CreateDisplayNameRequest>>()

    /**
     * replay(1).autoConnect() runs the chain once, from the first subscriber, and hands the latest
     * result to later ones; startWith gives them Idle before any request.
     */
    val updateDisplayNameFlowable = updateNameRequest
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(Result.Idle)
            .switchMap(ValidateDisplayNameRequest(this))
            .doOnNext(DisplayNameUpdateLogger(this))
            .replay(1)
            .autoConnect()

    // The derived streams are kept here for the screen to observe.
    val uiModelFlowable = updateDisplayNameFlowable
                .flatMapSingle(UiModelMapper(this))

    val updateSuccessFlowable = updateDisplayNameFlowable
                .filter(IsSuccessPredicate)
                .map(ResultToUnitMapper)

    val errorMessageFlowable = updateDisplayNameFlowable
                .flatMapSingle(ErrorMessageMapper(this))

    fun updateDisplayName(request: Result<CreateDisplayNameRequest>) {
        updateNameRequest.onNext(request)
    }

    /**
     * The values from inject() resolve against the global Koin context.
     */
    override fun getKoin() = GlobalContext.get().koin
}
