/*
 * Keeps the call logs whose paired flag is false and drops those flagged true, in their original
 * order; an empty list stays empty.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import io.reactivex.functions.Function

object UnblockedCallLogFilter : Function<List<Pair<CallLog, Boolean>>, List<CallLog>> {

    override fun apply(
        t: List<Pair<CallLog, Boolean>>
    ): List<CallLog> =
        t.mapNotNull { if (it.second) null else it.first }
}
