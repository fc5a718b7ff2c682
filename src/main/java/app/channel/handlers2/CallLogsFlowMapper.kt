/*
 * Collects into one list the pairs that CallLogFlowable emits for each call log under the given
 * country code.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import io.reactivex.Single
import app.channel.handlers.ChannelViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class CallLogsFlowMapper(private val callLogs: List<CallLog>, private val channel: ChannelViewModel) : Function<Any, Single<List<Pair<CallLog, Boolean>>>> {

    override fun apply(o: Any): Single<List<Pair<CallLog, Boolean>>> {
        val countryCode = o as String
        // concatMapEager subscribes to the inner streams together but keeps the order of callLogs.
        // An empty callLogs list gives an empty list.
        return Flowable.fromIterable(callLogs)
            .concatMapEager(CallLogFlowable(channel, countryCode)).toList()
    }
}
