package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.CallLog

object UnblockedCallLogFilter : f.b.a0.f_2<List<Pair<CallLog, Boolean>>, List<CallLog>> {

    /**
     * Keeps entries whose flag is false; entries flagged true are dropped.
     */
    override fun f(
        t: List<Pair<CallLog, Boolean>>
    ): List<CallLog> =
        t.mapNotNull { if (it.second) null else it.first }
}
