/*
 * Pairs the fixed call log with the Boolean emitted upstream, so later steps get both together; a
 * non-Boolean input throws ClassCastException.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import io.reactivex.functions.Function

class CallLogListedPairMapper(val callLog: CallLog) : Function<Any, Pair<CallLog, Boolean>> {

    override fun apply(t: Any): Pair<CallLog, Boolean> {
        val listed = t as Boolean
        return Pair(callLog, listed)
    }
}
