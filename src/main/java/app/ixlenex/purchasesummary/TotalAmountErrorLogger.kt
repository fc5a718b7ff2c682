/*
 * Passes each error from the total amount Single to playFabInteractor.reportEvent, with the shared
 * event name and the throwable's text; nothing is rethrown.
 */
package app.ixlenex.purchasesummary

import io.reactivex.functions.Consumer as e_2

class TotalAmountErrorLogger(private val viewModel: GyftPurchaseSummaryViewModel) : e_2<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.playFabInteractor.reportEvent("error_gyft_purchase_summary_view_model", "totalAmountTextSingle.doOnError=$throwable")
    }

}
