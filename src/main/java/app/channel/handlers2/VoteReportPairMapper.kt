package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class VoteReportPairMapper(
    private val handler: ChannelViewModel
) : f.b.a0.f_2<Any, Any> {

    override fun f(any: Any): Any {
        // Unchecked cast: any input that is not a Pair throws ClassCastException.
        val data = any as Pair<*, *>
        return f.b.b0.e.f.a(
            ReportMessageEmitter(
                handler,
                data
            )
        )
    }
}
