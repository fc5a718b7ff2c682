/*
 * Ignores its Unit input and returns the gift interactor's points single, the first step after a
 * successful confirmation.
 */
package app.errors.legacy

import io.reactivex.Single
import io.reactivex.functions.Function

class LoadPointsFunction(
    private val viewModel: GyftConfirmationViewModel
) : Function<Unit, Single<Int>> {

    override fun apply(input: Unit): Single<Int> = viewModel.gyftInteractor.pointsSingle()
}
