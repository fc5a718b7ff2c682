/*
 * Waits for the first success with non-null data, then yields its displayName. Completing without
 * one gives NoSuchElementException.
 */
package app.zalleFen

import io.reactivex.Single
import io.reactivex.functions.Function

class SuccessDataMapper(
    private val viewModel: ZalleFenViewModel
) : Function<Unit, Single<*>> {
    override fun apply(unit: Unit): Single<*> = viewModel.zalleFenDataModelFlowable
        .filter(NonNullDataFilter)
        .firstOrError()
        .map(DataFieldExtractor)
}
