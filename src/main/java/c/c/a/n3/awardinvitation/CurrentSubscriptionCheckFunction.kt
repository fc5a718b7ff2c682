/*
 * Fetches the user's current subscription for the award flow. It resolves the purchase interactor
 * from the worker's Koin root scope and returns that interactor's current-subscription Single. The
 * incoming Unit is ignored, so this step can follow a check that only emits Unit.
 */
package c.c.a.n3.awardinvitation

import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Subscription
import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.AwardInvitationWorker
import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.exception.AwardInvitationWorkerInvalidSubscriptionException

import io.reactivex.functions.Function as f_2
import io.reactivex.Single as s

internal class CurrentSubscriptionCheckFunction(private val worker: AwardInvitationWorker)
    : f_2<Unit, s<Subscription>> {

    @Throws(Exception::class)
    override fun apply(ignored: Unit): s<Subscription> {
        // The interactor is looked up on each call, not kept in a field, and no qualifier or
        // parameters are passed.
        val purchaseInteractor: PurchaseInteractor =
            worker.getKoin().rootScope.get(PurchaseInteractor::class, null, null)
        // Every upstream error, whatever its type, is replaced, so its original cause is lost.
        // InvalidSubscriptionErrorMapper turns this replacement error into Result.retry().
        return purchaseInteractor.currentSubscriptionSingle()
            .onErrorResumeNext(s.error<Subscription>(AwardInvitationWorkerInvalidSubscriptionException))
    }
}
