package app.worker.dnc

import androidx.work.ListenableWorker
import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.exception.DncRegistrationInteractorRepeatedSubmissionException
import io.reactivex.Single
import io.reactivex.functions.Function

object DncCreateErrorMapper : Function<Throwable, Single<ListenableWorker.Result>> {

    override fun apply(e: Throwable): Single<ListenableWorker.Result> {
        // Only DncRegistrationInteractorRepeatedSubmissionException yields c_2(); every other
        // throwable, including new exception types, falls through to b_2().
        return when (e) {
            is DncRegistrationInteractorRepeatedSubmissionException -> Single.just<ListenableWorker.Result>(ListenableWorker.Result.success())
            else -> Single.just<ListenableWorker.Result>(ListenableWorker.Result.retry())
        }
    }
}
