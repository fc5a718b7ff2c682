package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class CallLogsFlowMapper(private val callLogs: List<*>, private val channel: ChannelViewModel) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        val countryCode = o as String
        // Every call log is handled with the same country code taken from this input.
        return Flowable.fromIterable(callLogs)
            .flatMap(CallLogFlowable(channel, countryCode)).toList()
    }
}
