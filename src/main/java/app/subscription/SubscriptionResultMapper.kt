package app.subscription

import androidx.work.ListenableWorker

import com.norratra.GabrielRobocallBlocker.service.model.Subscription

import f.b.a0.f_2

/**
 * Any subscription maps to c_2; its contents are never read.
 */
object SubscriptionResultMapper : f_2<Subscription, ListenableWorker.a> {
    override fun f(t: Subscription): ListenableWorker.a = ListenableWorker.a.c_2()
}
