package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.CallLogsApi
import io.reactivex.functions.Function

internal class CallLogsSingleMapper(
    private val channelHandler: ChannelViewModel
) : Function<Any, Any> {

    /**
     * The Unit input is ignored. callLogsApi.value must be a non-null CallLogsApi, or the cast
     * throws.
     */
    override fun apply(
        unit: Any
    ): Any = unit
        .let { it as Unit }
        .let { channelHandler.callLogsApi.value as CallLogsApi }
        .let(CallLogsApi::callLogsSingle)

}
