package app.blacklist.viewmodel

import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.flowable.FlowableToListSingle as r0
import io.reactivex.Flowable as g_2
import io.reactivex.Single
import blacklist.search.model.BlacklistDataModel

/**
 * Class which when given the map of items being processed
 * runs [items] through [ProcessingCheckFunction] and [ArgsFlowableFunction]
 */
class BlacklistProcessFunction(private val items: List<Array<Any?>>,
                               private val presenter: BlacklistViewModel): f_2<Any, Single<List<BlacklistDataModel>>> {

    override fun apply(t: Any): Single<List<BlacklistDataModel>> {
        // The cast is unchecked, so a map whose values aren't Unit only fails later,
        // where a value is read.
        val map = t as Map<String, Unit>
        // Every call wraps the same full [items] list, whatever map arrives.
        return g_2.fromIterable<Array<Any?>>(items)
                .map(
                        ProcessingCheckFunction(
                                map
                        )
                )
                .flatMapSingle(ArgsFlowableFunction(presenter)).toList()
    }
}
