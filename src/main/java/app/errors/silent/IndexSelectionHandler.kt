/*
 * For each shop card index, this reads the first points value and passes it with that index to
 * NextButtonMapper.
 */
package app.errors.silent

import io.reactivex.Single
import io.reactivex.functions.Function

internal class IndexSelectionHandler(private val viewModel: MerchantDetailViewModel) : Function<Int, Single<*>> {
    override fun apply(index: Int): Single<*> =
        viewModel.pointsFlowable
            .firstOrError()
            .flatMap(NextButtonMapper(viewModel, index))
}
