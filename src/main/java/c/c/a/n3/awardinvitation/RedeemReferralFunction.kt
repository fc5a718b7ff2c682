package c.c.a.n3.awardinvitation

import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.AwardInvitationWorker

import io.reactivex.functions.Function as f_2
import io.reactivex.Single as s

/**
 * Passes the id to the deep-link interactor and returns its Boolean source as is, errors included.
 */
internal class RedeemReferralFunction(private val worker: AwardInvitationWorker)
    : f_2<String, s<Boolean>> {

    @Throws(Exception::class)
    override fun apply(playFabId: String): s<Boolean> {
        return worker.deepLinkInteractor.redeemReferral(playFabId)
    }
}
