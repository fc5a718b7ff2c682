/*
 * Maps any Subscription to a successful work result; the subscription's content does not affect
 * the outcome.
 */
package app.subscription

import androidx.work.ListenableWorker

import com.norratra.GabrielRobocallBlocker.service.model.Subscription

import io.reactivex.functions.Function as f_2

object SubscriptionResultMapper : f_2<Subscription, ListenableWorker.Result> {
    override fun apply(t: Subscription): ListenableWorker.Result = ListenableWorker.Result.success()
}
