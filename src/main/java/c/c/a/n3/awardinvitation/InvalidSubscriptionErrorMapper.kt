/*
 * Turns a failed award-invitation chain into a WorkManager Result instead of letting the error
 * propagate. A subscription lookup failure leads to another attempt, while invalid input and
 * already-awarded errors end the work.
 */
package c.c.a.n3.awardinvitation

import androidx.work.ListenableWorker

import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.exception.AwardInvitationWorkerInvalidSubscriptionException

import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.single.SingleJust as k_2
import io.reactivex.Single as s

/**
 * Only AwardInvitationWorkerInvalidSubscriptionException maps to Result.retry(); every other
 * throwable, whatever its type, maps to Result.failure().
 */
object InvalidSubscriptionErrorMapper
    : f_2<Throwable, s<ListenableWorker.Result>> {

    @Throws(Exception::class)
    override fun apply(e: Throwable): s<ListenableWorker.Result> {
        return if (e is AwardInvitationWorkerInvalidSubscriptionException) {
            // SingleJust emits the given Result as soon as it is subscribed to.
            k_2<ListenableWorker.Result>(ListenableWorker.Result.retry())
        } else {
            k_2<ListenableWorker.Result>(ListenableWorker.Result.failure())
        }
    }
}
