package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.CallLog

class CallLogListedPairMapper(val callLog: CallLog) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input must be a Boolean; it is paired with the stored call log.
        val listed = t as Boolean
        return Pair(callLog, listed)
    }
}
