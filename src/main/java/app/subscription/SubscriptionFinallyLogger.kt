/*
 * Reports a fixed event for the subscription validation worker when run as an Rx action, with no
 * input or outcome detail.
 */
package app.subscription

import com.norratra.GabrielRobocallBlocker.worker.subscription.SubscriptionValidationWorker

import io.reactivex.functions.Action as a

class SubscriptionFinallyLogger(private val worker: SubscriptionValidationWorker) : a {
    override fun run() {
        worker.playFabInteractor.reportEvent("event_subscription_validation_worker", "createWork().doFinally")
    }
}
