/*
 * Reports a fixed doOnSuccess event to the worker's PlayFab interactor. The Result it receives,
 * even a retry, a failure or null, is never read, so every outcome sends the same text.
 */
package c.c.a.n3.awardinvitation

import androidx.work.ListenableWorker

import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.AwardInvitationWorker

import io.reactivex.functions.Consumer as e_2

internal class AwardSuccessLogger(private val worker: AwardInvitationWorker)
    : e_2<ListenableWorker.Result> {

    @Throws(Exception::class)
    override fun accept(result: ListenableWorker.Result?) {
        worker.playFabInteractor.reportEvent("event_award_invitation_worker", "doOnSuccess")
    }
}
