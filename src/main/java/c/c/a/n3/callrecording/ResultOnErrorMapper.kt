/*
 * Error fallback that ignores the throwable and returns the Result given at construction, so an
 * earlier outcome survives a later failure.
 */
package c.c.a.n3.callrecording

import androidx.work.ListenableWorker

import io.reactivex.functions.Function as f_2

class ResultOnErrorMapper(private val result: ListenableWorker.Result)
    : f_2<Throwable, ListenableWorker.Result> {

    @Throws(Exception::class)
    override fun apply(throwable: Throwable): ListenableWorker.Result {
        return result
    }
}
