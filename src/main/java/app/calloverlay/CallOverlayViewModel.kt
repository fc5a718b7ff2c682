package app.calloverlay

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.downvote.DownvoteInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * View model of both call overlays. The launching intent carries the caller's number, contact and
 * detection status (read by UiModelSource); reporting the caller blacklists the number and votes
 * it down through DownvoteInteractor, and a finished report closes the overlay.
 */
class CallOverlayViewModel(
    val application: MainApplication,
    val intent: Intent
) : ViewModel(), KoinComponent {

    val playFabInteractor: PlayFabInteractor by inject()

    /**
     * A new DownvoteInteractor per view model (its Koin definition is a factory).
     */
    private val downvoteInteractor: DownvoteInteractor by inject()

    /**
     * Holds the connection of reportCallFlowable; cleared with the view model.
     */
    val disposables = CompositeDisposable()

    /**
     * Each phone number sent here (by BlockNumberAction) is reported once.
     */
    val reportCallSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Loading, then Success(points) or Error, for each reported number. The downvote results are
     * subscribed before the downvote is sent, so none is missed; a newer report replaces one still
     * running. Shared between the two streams below and connected at their first subscriber.
     */
    val reportCallFlowable: Flowable<Result<Int>> = reportCallSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .switchMap { phoneNumber ->
            downvoteInteractor.processDownvoteFlowable
                .mergeWith(Completable.fromAction { downvoteInteractor.downvote(phoneNumber) })
                .skipWhile { it !is Result.Loading }
                .takeUntil { it is Result.Success || it is Result.Error }
        }
        .doOnError(ReportErrorConsumer(this))
        .publish()
        .autoConnect(1, ViewModelDisposableConsumer(this))

    /**
     * One Unit when a report has finished, whether it succeeded or failed, or when the stream
     * failed: the overlay then closes.
     */
    val overlayEventsFlowable: Flowable<Unit> = reportCallFlowable
        .flatMapSingle(NonTerminalResultMapper)
        .onErrorReturn(ErrorToUnitMapper)

    /**
     * One Unit for each report that succeeded.
     */
    val reportCallEventFlowable: Flowable<Unit> = reportCallFlowable
        .flatMapSingle(SuccessResultMapper)
        .onErrorResumeNext(Flowable.never())

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
