/*
 * Takes the first email the registration results yield, redeems with it, and reports rewards only
 * once that completes; switchMap drops a Loading result's never-ending stream when the next result
 * arrives.
 */
package app.crypto.details

import io.reactivex.Completable
import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.ZalleFenCombinedInfo

class LoadRegistrationsFunction(
    private val owner: CryptoDetailsViewModel
) : Function<ZalleFenCombinedInfo, Completable> {
    override fun apply(combinedInfo: ZalleFenCombinedInfo): Completable =
        owner.registrations
            .switchMap(RedeemRegistrationEmailMapper)
            .firstOrError()
            .flatMapCompletable(
                RedeemPointsFunction(owner, combinedInfo)
            )
            .doOnComplete(
                ReportRewardsAction(owner, combinedInfo)
            )
}
