/*
 * Once a subscription has been found, switches the chain to the PlayFab id taken from input data.
 * The subscription value itself is never read; only its arrival matters.
 */
package c.c.a.n3.awardinvitation

import com.norratra.GabrielRobocallBlocker.service.model.Subscription
import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.AwardInvitationWorker

import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.single.SingleCreate as a
import io.reactivex.Single as s

internal class SubscriptionPlayFabIdMapper(private val worker: AwardInvitationWorker)
    : f_2<Subscription, s<String>> {

    @Throws(Exception::class)
    override fun apply(subscription: Subscription): s<String> {
        // SingleCreate runs the emitter on each subscription, so the input data is read lazily.
        return a<String>(PlayFabIdEmitter(worker))
    }
}
