/*
 * For one processing-state map, turns every held code into a Single through ProcessingItemMapper
 * and gathers what they emit into one list.
 */
package app.mapping.model

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.flowable.FlowableToListSingle

class CodeListMapper(
    private val codes: List<*>,
    private val viewModel: SettingsAreaCodesViewModel
) : Function<Any, Single<*>> {

    override fun apply(u: Any): Single<*> {
        u as Map<String, *>

        // The list is emitted only after every code's Single succeeds. Items arrive in completion
        // order, since flatMapSingle does not keep source order. An empty code list gives an empty
        // list.
        return FlowableToListSingle(
            Flowable.fromIterable(codes as List<Any>)
                .flatMapSingle(
                    ProcessingItemMapper(
                        u,
                        viewModel
                    )
                )
        )
    }
}
