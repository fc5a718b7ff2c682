/*
 * Reports a fixed event for the subscription validation worker before the player is banned; the
 * Unit value carries nothing and is ignored.
 */
package app.subscription

import com.norratra.GabrielRobocallBlocker.worker.subscription.SubscriptionValidationWorker

import io.reactivex.functions.Consumer as e_2

import kotlin.Unit

class SubscriptionBannedLogger(private val worker: SubscriptionValidationWorker) : e_2<Unit> {
    override fun accept(t: Unit) {
        worker.playFabInteractor.reportEvent("event_subscription_validation_worker", "Player Before Banned")
    }
}
