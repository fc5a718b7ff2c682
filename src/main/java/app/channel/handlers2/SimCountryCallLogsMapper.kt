/*
 * Reads the SIM country code and passes it, with the given call logs and the view model, to
 * CallLogsFlowMapper. The result is call logs paired with Boolean values.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import io.reactivex.Single
import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

internal class SimCountryCallLogsMapper(
    private val channelHandler: ChannelViewModel
) : Function<Any, Single<List<Pair<CallLog, Boolean>>>> {

    /**
     * The cast to List<CallLog> checks only that the input is a List; element types are not
     * checked at this point.
     */
    override fun apply(
        callLogs: Any
    ): Single<List<Pair<CallLog, Boolean>>> = callLogs
        .let { it as List<CallLog> }
        .let { list ->
            channelHandler.telephonyApi.simCountryIsoSingle()
                .flatMap(CallLogsFlowMapper(list, channelHandler))
        }

}
