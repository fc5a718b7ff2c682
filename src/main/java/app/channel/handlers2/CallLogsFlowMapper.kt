package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class CallLogsFlowMapper(private val callLogs: List<*>, private val channel: ChannelViewModel) : f.b.a0.f_2<Any, Any> {

    override fun f(o: Any): Any {
        val countryCode = o as String
        // Every call log is handled with the same country code taken from this input.
        return f.b.b0.e.b.r0(f.b.g_2.n(callLogs)
            .l(CallLogFlowable(channel, countryCode)))
    }
}
