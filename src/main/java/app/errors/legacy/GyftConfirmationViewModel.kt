/*
 * Holds the state of a gift card purchase confirmation screen and drives it as one shared stream
 * of results. An attempt starts at once and again on every retry signal, and the stream is split
 * into success, loading and error branches for the screen to read. Services are injected through
 * Koin on first use, and the helper functions receive this view model to reach those services and
 * the purchase data.
 */
package app.errors.legacy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.gyft.GyftInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import com.norratra.GabrielRobocallBlocker.service.model.GyftRecipient
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * gyftRecipient and gyftPurchase stay fixed for the life of the view model, and redemption and
 * reward reporting read them on every attempt.
 */
class GyftConfirmationViewModel(
    application: Application,
    val gyftRecipient: GyftRecipient,
    val gyftPurchase: GyftPurchase
) : AndroidViewModel(application), KoinComponent {

    val context: Application = getApplication<Application>()

    // The emitters that build error texts read it under this name.
    internal val application: Application get() = context

    val playFabInteractor by inject<PlayFabInteractor>()

    val weeklyReportInteractor by inject<WeeklyReportInteractor>()

    val gyftInteractor by inject<GyftInteractor>()

    val goBackSubject = PublishSubject.create<Unit>()

    /**
     * Under backpressure only the latest go-back signal is kept.
     */
    private val goBackFlowable = goBackSubject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Each value pushed here cancels the running attempt through switchMap and starts a new one.
     */
    val retrySubject = PublishSubject.create<Unit>()

    // The three branches below, kept for the screen
    lateinit var successFlowable: Flowable<*>
    /**
     * Receives EmptyUiModel for each Loading result, which comes first in every attempt.
     */
    lateinit var loadingFlowable: Flowable<*>
    /**
     * Only Error results reach ToErrorFunction, so its cast cannot fail, and a new error cancels
     * any error UI still being built for the previous one.
     */
    lateinit var errorFlowable: Flowable<*>

    /**
     * startWith(Unit) starts the first attempt on subscription without waiting for a retry. retry
     * resubscribes after any error that escapes. replay(1).refCount() shares one upstream among
     * the three branches and gives the latest result to a branch that subscribes later. It
     * disconnects when the last branch unsubscribes, and subscribing again starts another attempt.
     * A new Success cancels the success UI still being built.
     */
    private val confirmationProcessFlowable =
        retrySubject.toFlowable(BackpressureStrategy.LATEST).startWith(Unit).switchMap(ConfirmationFlowFunction(viewModel = this)).retry().replay(1).refCount()
            .also {

                /**
                 * =============================================================================
                 * SUCCESS FLOWABLE
                 * =============================================================================
                 */
                successFlowable =
                    it.filter(IsSuccessPredicate).switchMapSingle(ProcessFlowFunction(viewModel = this))

                /**
                 * =============================================================================
                 * LOADING FLOWABLE
                 * =============================================================================
                 */
                loadingFlowable =
                    it.filter(IsLoadingPredicate).map(IgnoreResultFunction)

                /**
                 * =============================================================================
                 * ERROR FLOWABLE
                 * =============================================================================
                 */
                errorFlowable =
                    it.filter(IsErrorPredicate).map(ToErrorFunction).switchMapSingle(ConfirmationErrorFunction(viewModel = this))
            }

}
