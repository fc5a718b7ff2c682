package app.rpa

import androidx.work.ListenableWorker

import io.reactivex.functions.Function as f_2

/**
 * Every throwable maps to the same retry result, whatever its type.
 */
object RpaRetryOnErrorMapper : f_2<Throwable, ListenableWorker.Result> {
    override fun apply(it: Throwable): ListenableWorker.Result = ListenableWorker.Result.retry()
}
