package app.subscription

import androidx.work.ListenableWorker

import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.exception.PurchaseInteractorInvalidSubscriptionException
import com.norratra.GabrielRobocallBlocker.worker.subscription.SubscriptionValidationWorker

import f.b.a0.f_2
import f.b.b0.e.f.k_2
import f.b.s

class SubscriptionRetryHandler(
    private val worker: SubscriptionValidationWorker,
    private val purchaseInteractor: PurchaseInteractor
) : f_2<Throwable, s<out ListenableWorker.a>> {
    /**
     * Only PurchaseInteractorInvalidSubscriptionException reaches the logger and the ban; any
     * other error maps straight to a_2 with nothing reported.
     */
    override fun f(e: Throwable): s<out ListenableWorker.a> = when (e) {
        // An invalid subscription bans the player, then completes the work
        is PurchaseInteractorInvalidSubscriptionException ->
            s.j(Unit)
                .l(f.b.d0.a.c)
                .e(SubscriptionBannedLogger(worker))
                .h(PlayerBanAction(purchaseInteractor))
                .d(k_2<ListenableWorker.a>(ListenableWorker.a.c_2()))
        else -> k_2<ListenableWorker.a>(ListenableWorker.a.a_2())
    }
}
