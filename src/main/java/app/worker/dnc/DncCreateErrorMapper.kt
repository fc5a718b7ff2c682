/*
 * Turns an error from the DNC registration worker's create step into a WorkManager result wrapped
 * in a Single. The Throwable-to-Single shape fits an error-resume step in the chain. A repeated
 * submission counts as finished work, while every other failure leaves the work to be run again.
 */
package app.worker.dnc

import androidx.work.ListenableWorker
import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.exception.DncRegistrationInteractorRepeatedSubmissionException
import io.reactivex.Single
import io.reactivex.functions.Function

object DncCreateErrorMapper : Function<Throwable, Single<ListenableWorker.Result>> {

    override fun apply(e: Throwable): Single<ListenableWorker.Result> {
        // Only DncRegistrationInteractorRepeatedSubmissionException yields Result.success(); every other
        // throwable, including new exception types, falls through to Result.retry().
        return when (e) {
            is DncRegistrationInteractorRepeatedSubmissionException -> Single.just(ListenableWorker.Result.success())
            else -> Single.just(ListenableWorker.Result.retry())
        }
    }
}
