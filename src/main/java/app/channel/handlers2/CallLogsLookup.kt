package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class CallLogsLookup(private val handler: ChannelViewModel) : Function {

    override fun apply(t: Any): Any {
        // Any List is accepted; each element goes to CallLogFlowBuilder unchecked.
        val list = t as List<*>
        val items = list

        val callLogsFlowable = Flowable.fromIterable(items).l(CallLogFlowBuilder(handler))
        return f.b.b0.e.b.r0(callLogsFlowable)
    }
}
