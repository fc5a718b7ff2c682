/*
 * After a redemption completes, passes the shop card price to the weekly report interactor's
 * reward reporting.
 */
package app.errors.legacy

import io.reactivex.functions.Action

class ReportRewardsAction(
    private val viewModel: GyftConfirmationViewModel
) : Action {

    override fun run() {
        viewModel.weeklyReportInteractor.reportRewards(viewModel.gyftPurchase.shopCardPrice)
    }
}
