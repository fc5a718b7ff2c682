package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

internal class CallLogsLookup(private val handler: ChannelViewModel) : f.b.a0.f {

    override fun f(t: Any): Any {
        // Any List is accepted; each element goes to CallLogFlowBuilder unchecked.
        val list = t as List<*>
        val items = list

        val callLogsFlowable = f.b.g.n(items).l(CallLogFlowBuilder(handler))
        return f.b.b0.e.b.r0(callLogsFlowable)
    }
}
