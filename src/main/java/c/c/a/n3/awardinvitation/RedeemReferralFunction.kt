package c.c.a.n3.awardinvitation

import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.AwardInvitationWorker

import io.reactivex.functions.Function as f_2
import io.reactivex.Single as s
import io.reactivex.Completable

/**
 * Passes the id to the deep-link interactor and returns its Completable as is, errors included.
 */
internal class RedeemReferralFunction(private val worker: AwardInvitationWorker)
    : f_2<String, Completable> {

    @Throws(Exception::class)
    override fun apply(playFabId: String): Completable {
        return worker.deepLinkInteractor.redeemReferral(playFabId)
    }
}
