package app.blacklist.viewmodel

import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.flowable.FlowableToListSingle as r0
import io.reactivex.Flowable as g_2

/**
 * Class which when given the map of items being processed
 * runs [items] through [ProcessingCheckFunction] and [ArgsFlowableFunction]
 */
class BlacklistProcessFunction(private val items: List<BlacklistContactModel>,
                               private val presenter: BlacklistViewModel): f_2 {

    override fun apply(t: Any): Any {
        // The cast is unchecked, so a map whose values aren't ProcessingModel only fails later,
        // where a value is read.
        val map = t as Map<String, ProcessingModel>
        // Every call wraps the same full [items] list, whatever map arrives.
        return r0(g_2.fromIterable<BlacklistContactModel>(items)
                .map(
                        ProcessingCheckFunction(
                                map
                        )
                )
                .flatMapSingle(ArgsFlowableFunction(presenter)))
    }
}
