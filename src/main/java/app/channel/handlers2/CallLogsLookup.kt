package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class CallLogsLookup(private val handler: ChannelViewModel) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        // Any List is accepted; each element goes to CallLogFlowBuilder unchecked.
        val list = t as List<*>
        val items = list

        val callLogsFlowable = Flowable.fromIterable(items).flatMap(CallLogFlowBuilder(handler))
        return callLogsFlowable.toList()
    }
}
