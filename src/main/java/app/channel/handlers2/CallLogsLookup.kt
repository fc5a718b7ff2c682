/*
 * Expands a list of CallLog items into one Flowable, running CallLogFlowBuilder on each item, and
 * gathers every emitted array into a single list.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import io.reactivex.Single
import app.channel.handlers.ChannelViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class CallLogsLookup(private val handler: ChannelViewModel) : Function<Any, Single<List<Array<Any?>>>> {

    override fun apply(t: Any): Single<List<Array<Any?>>> {
        val list = t as List<CallLog>
        val items = list

        // flatMap may interleave the inner flows, so the list order need not match the input
        // order.
        val callLogsFlowable = Flowable.fromIterable(items).flatMap(CallLogFlowBuilder(handler))
        return callLogsFlowable.toList()
    }
}
