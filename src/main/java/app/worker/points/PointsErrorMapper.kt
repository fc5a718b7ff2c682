package app.worker.points

import androidx.work.ListenableWorker
import io.reactivex.functions.Function

object PointsErrorMapper : Function<Throwable, ListenableWorker.Result> {

    /**
     * Every throwable maps to Result.failure(); its type is ignored.
     */
    override fun apply(it: Throwable): ListenableWorker.Result {
        return ListenableWorker.Result.failure()
    }
}
