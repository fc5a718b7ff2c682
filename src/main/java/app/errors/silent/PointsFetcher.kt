/*
 * Asks the lazily resolved interactor for the points total; the first call resolves the interactor
 * from Koin's root scope.
 */
package app.errors.silent

import io.reactivex.Single
import io.reactivex.functions.Function

internal class PointsFetcher(private val viewModel: MerchantDetailViewModel) : Function<Unit, Single<Int>> {
    override fun apply(empty: Unit): Single<Int> {
        return viewModel.interactor.value
            .pointsSingle()
    }
}
