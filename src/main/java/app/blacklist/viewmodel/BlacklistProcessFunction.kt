package app.blacklist.viewmodel

import f.b.a0.f_2
import f.b.b0.e.b.r0
import f.b.g_2

/**
 * Class which when given the map of items being processed
 * runs [items] through [ProcessingCheckFunction] and [ArgsFlowableFunction]
 */
class BlacklistProcessFunction(private val items: List<BlacklistContactModel>,
                               private val presenter: BlacklistViewModel): f_2 {

    override fun f(t: Any): Any {
        // The cast is unchecked, so a map whose values aren't ProcessingModel only fails later,
        // where a value is read.
        val map = t as Map<String, ProcessingModel>
        // Every call wraps the same full [items] list, whatever map arrives.
        return r0(g_2.n<BlacklistContactModel>(items)
                .p(
                        ProcessingCheckFunction(
                                map
                        )
                )
                .m(ArgsFlowableFunction(presenter)))
    }
}
