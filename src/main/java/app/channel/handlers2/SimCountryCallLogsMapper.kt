package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

internal class SimCountryCallLogsMapper(
    private val channelHandler: ChannelViewModel
) : Function<Any, Any> {

    /**
     * The input must be a List. It is carried into CallLogsFlowMapper alongside the SIM country
     * result.
     */
    override fun apply(
        callLogs: Any
    ): Any = callLogs
        .let { it as List<*> }
        .let { list ->
            channelHandler.telephonyApi.simCountryIsoSingle()
                .g(CallLogsFlowMapper(list, channelHandler))
        }

}
