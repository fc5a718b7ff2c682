package c.c.a.n3.callrecording

import androidx.work.ListenableWorker

import f.b.a0.f_2

/**
 * Ignores the throwable; every error maps to Result.a_2().
 */
object FailureResultMapper
    : f_2<Throwable, ListenableWorker.Result> {

    @Throws(Exception::class)
    override fun f(throwable: Throwable): ListenableWorker.Result {
        return ListenableWorker.Result.a_2()
    }
}
