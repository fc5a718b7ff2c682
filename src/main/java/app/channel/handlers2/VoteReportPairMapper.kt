/*
 * Casts each item to a pair and returns a Single<Intent> that runs ReportMessageEmitter with the
 * handler and that pair. The emitter runs on each subscription, not when apply is called.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import android.content.Intent
import io.reactivex.functions.Function

class VoteReportPairMapper(
    private val handler: ChannelViewModel
) : Function<Any, Single<Intent>> {

    override fun apply(any: Any): Single<Intent> {
        val data = any as Pair<*, *>
        return Single.create(
            ReportMessageEmitter(
                handler,
                data
            )
        )
    }
}
