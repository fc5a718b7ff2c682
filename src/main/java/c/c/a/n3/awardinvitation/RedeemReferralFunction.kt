package c.c.a.n3.awardinvitation

import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.AwardInvitationWorker

import f.b.a0.f_2
import f.b.s

/**
 * Passes the id to the deep-link interactor and returns its Boolean source as is, errors included.
 */
class RedeemReferralFunction(private val worker: AwardInvitationWorker)
    : f_2<String, s<Boolean>> {

    @Throws(Exception::class)
    override fun f(playFabId: String): s<Boolean> {
        return worker.deepLinkInteractor.redeemReferral(playFabId)
    }
}
