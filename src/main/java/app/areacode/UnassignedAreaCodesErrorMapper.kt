/*
 * Turns every throwable, whatever its type, into a failed work result rather than a retry.
 */
package app.areacode

import androidx.work.ListenableWorker

import io.reactivex.functions.Function as f_2

object UnassignedAreaCodesErrorMapper : f_2<Throwable, ListenableWorker.Result> {
    override fun apply(t: Throwable): ListenableWorker.Result = ListenableWorker.Result.failure()
}
