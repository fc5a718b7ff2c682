/*
 * Turns a Unit signal into a Single of call logs read from the ChannelViewModel's CallLogsApi.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import io.reactivex.Single
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.CallLogsApi
import io.reactivex.functions.Function

internal class CallLogsSingleMapper(
    private val channelHandler: ChannelViewModel
) : Function<Any, Single<List<CallLog>>> {

    /**
     * The cast rejects any non-Unit input with ClassCastException before the api is touched. The
     * api is read from the view model on every call.
     */
    override fun apply(
        unit: Any
    ): Single<List<CallLog>> = unit
        .let { it as Unit }
        .let { channelHandler.callLogsApi }
        .let(CallLogsApi::callLogsSingle)

}
