package app.worker.rules

import androidx.work.ListenableWorker
import io.reactivex.functions.Function

object DownloadRulesErrorMapper : Function<Throwable, ListenableWorker.Result> {

    /**
     * Every throwable maps to the same Result.failure() result, whatever its type.
     */
    override fun apply(it: Throwable): ListenableWorker.Result {
        return ListenableWorker.Result.failure()
    }
}
