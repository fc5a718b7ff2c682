package c.c.a.n3.callrecording

import androidx.work.ListenableWorker

import io.reactivex.functions.Function as f_2

/**
 * Ignores the throwable; every error maps to Result.failure().
 */
object FailureResultMapper
    : f_2<Throwable, ListenableWorker.Result> {

    @Throws(Exception::class)
    override fun apply(throwable: Throwable): ListenableWorker.Result {
        return ListenableWorker.Result.failure()
    }
}
