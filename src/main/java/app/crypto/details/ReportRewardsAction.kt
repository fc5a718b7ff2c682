/*
 * Reports the rewards as cents divided by 100, so 1250 cents gives 12.5 and null gives 0.0.
 */
package app.crypto.details

import com.norratra.GabrielRobocallBlocker.service.model.ZalleFenCombinedInfo
import io.reactivex.functions.Action as a

class ReportRewardsAction(
    private val owner: CryptoDetailsViewModel,
    private val combinedInfo: ZalleFenCombinedInfo
) : a {
    override fun run() {
        owner.weeklyReportInteractor.reportRewards((combinedInfo.cents ?: 0) / 100.0)
    }
}
