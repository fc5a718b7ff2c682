package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class VoteReportPairMapper(
    private val handler: ChannelViewModel
) : Function<Any, Any> {

    override fun apply(any: Any): Any {
        // Unchecked cast: any input that is not a Pair throws ClassCastException.
        val data = any as Pair<*, *>
        return Single.create(
            ReportMessageEmitter(
                handler,
                data
            )
        )
    }
}
