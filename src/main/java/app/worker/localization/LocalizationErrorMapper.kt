package app.worker.localization

import androidx.work.ListenableWorker
import io.reactivex.functions.Function

object LocalizationErrorMapper : Function<Throwable, ListenableWorker.Result> {

    /**
     * Every throwable maps to Result.failure(); the error type is ignored.
     */
    override fun apply(it: Throwable): ListenableWorker.Result {
        return ListenableWorker.Result.failure()
    }
}
