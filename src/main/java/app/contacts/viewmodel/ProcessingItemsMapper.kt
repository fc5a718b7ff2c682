/*
 * For a map of processing items, passes every row through ProcessingFlagAppender and
 * ArgsFlowableFactory and gathers the results into one list.
 */
package app.contacts.viewmodel

import io.reactivex.internal.operators.flowable.FlowableToListSingle as r0

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class ProcessingItemsMapper constructor(
    private val data: List<Array<Any?>>,
    private val viewModel: ContactsViewModel,
) : Function<Map<String, Unit>, Single<*>> {
    override fun apply(processingItems: Map<String, Unit>): Single<*> {
        // flatMapSingle lets rows finish in any order, so the collected list may not follow the
        // order of data.
        return r0<Any?, MutableList<Any?>>(
            Flowable
                .fromIterable(data)
                .map(ProcessingFlagAppender(processingItems))
                .flatMapSingle(ArgsFlowableFactory(viewModel))
        )
    }
}
