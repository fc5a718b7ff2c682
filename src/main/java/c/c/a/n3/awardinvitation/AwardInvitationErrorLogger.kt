/*
 * Reports any throwable it receives as an error_award_invitation_worker event through the worker's
 * PlayFab interactor.
 */
package c.c.a.n3.awardinvitation

import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.AwardInvitationWorker

import io.reactivex.functions.Consumer as e_2

internal class AwardInvitationErrorLogger(private val worker: AwardInvitationWorker)
    : e_2<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable?) {
        // A null throwable is still reported, with the message text doOnError=null.
        worker.playFabInteractor.reportEvent("error_award_invitation_worker", "doOnError=$e")
    }
}
