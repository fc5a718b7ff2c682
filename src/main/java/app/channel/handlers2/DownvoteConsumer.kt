package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair

class DownvoteConsumer(
    private val owner: ChannelViewModel,
) : f.b.a0.e_2<Pair<String, String>> {

    /**
     * The pair's first and second strings are passed to downvote in that order.
     */
    override fun accept(t: Pair<String, String>) =
        owner
            .downvoteInteractor
            .downvote(
                t.first,
                t.second,
            )
}
