/*
 * Ignores its Unit input and returns the view model's gyftInteractor.pointsSingle(), called again
 * on each trigger.
 */
package app.ixlenex.purchasesummary

import io.reactivex.Single
import io.reactivex.functions.Function as f_2

class PointsSingleSupplier(private val viewModel: GyftPurchaseSummaryViewModel) : f_2<Unit, Single<Int>> {

    override fun apply(ignored: Unit): Single<Int> {
        return viewModel.gyftInteractor.pointsSingle()
    }

}
