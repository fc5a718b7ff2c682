package app.worker.points

import androidx.work.ListenableWorker
import io.reactivex.functions.Function

object PointsSuccessMapper : Function<Int, ListenableWorker.Result> {

    /**
     * The points count is ignored; every value, even zero, gives Result.success().
     */
    override fun apply(it: Int): ListenableWorker.Result {
        return ListenableWorker.Result.success()
    }
}
