/*
 * Turns a failed subscription check into a work result: an invalid-subscription exception leads to
 * a logged player ban and then success, and any other throwable leads to failure.
 */
package app.subscription

import androidx.work.ListenableWorker

import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.exception.PurchaseInteractorInvalidSubscriptionException
import com.norratra.GabrielRobocallBlocker.worker.subscription.SubscriptionValidationWorker

import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.single.SingleJust as k_2
import io.reactivex.Single as s
import io.reactivex.schedulers.Schedulers

class SubscriptionRetryHandler(
    private val worker: SubscriptionValidationWorker,
    private val purchaseInteractor: PurchaseInteractor
) : f_2<Throwable, s<out ListenableWorker.Result>> {
    /**
     * The match is by type, so subclasses of the invalid-subscription exception also ban;
     * observeOn moves the logging and the ban onto the io scheduler, and if banPlayer errors, the
     * Single errors instead of giving success.
     */
    override fun apply(e: Throwable): s<out ListenableWorker.Result> = when (e) {
        // An invalid subscription bans the player, then completes the work
        is PurchaseInteractorInvalidSubscriptionException ->
            s.just(Unit)
                .observeOn(Schedulers.io())
                .doOnSuccess(SubscriptionBannedLogger(worker))
                .flatMapCompletable(PlayerBanAction(purchaseInteractor))
                .andThen(k_2<ListenableWorker.Result>(ListenableWorker.Result.success()))
        else -> k_2<ListenableWorker.Result>(ListenableWorker.Result.failure())
    }
}
