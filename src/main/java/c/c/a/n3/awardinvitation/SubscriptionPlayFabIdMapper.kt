package c.c.a.n3.awardinvitation

import com.norratra.GabrielRobocallBlocker.service.model.Subscription
import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.AwardInvitationWorker

import f.b.a0.f_2
import f.b.b0.e.f.a
import f.b.s

class SubscriptionPlayFabIdMapper(private val worker: AwardInvitationWorker)
    : f_2<Subscription, s<String>> {

    /**
     * The subscription is ignored; the id comes from the worker's input data instead.
     */
    @Throws(Exception::class)
    override fun f(subscription: Subscription): s<String> {
        return a<String>(PlayFabIdEmitter(worker))
    }
}
