package c.c.a.n3.awardinvitation

import androidx.work.ListenableWorker

import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.exception.AwardInvitationWorkerInvalidSubscriptionException

import f.b.a0.f_2
import f.b.b0.e.f.k_2
import f.b.s

/**
 * Only AwardInvitationWorkerInvalidSubscriptionException maps to Result.b_2(); every other
 * throwable, whatever its type, maps to Result.a_2().
 */
object InvalidSubscriptionErrorMapper
    : f_2<Throwable, s<ListenableWorker.Result>> {

    @Throws(Exception::class)
    override fun f(e: Throwable): s<ListenableWorker.Result> {
        return if (e is AwardInvitationWorkerInvalidSubscriptionException) {
            k_2<ListenableWorker.Result>(ListenableWorker.Result.b_2())
        } else {
            k_2<ListenableWorker.Result>(ListenableWorker.Result.a_2())
        }
    }
}
