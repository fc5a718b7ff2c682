/*
 * Forwards a required string and an optional string to the owner's downvote interactor as its two
 * arguments.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import io.reactivex.functions.Consumer

class DownvoteConsumer(
    private val owner: ChannelViewModel,
) : Consumer<Pair<String, String?>> {

    /**
     * The nullable second value is passed on unchanged.
     */
    override fun accept(t: Pair<String, String?>) =
        owner
            .downvoteInteractor
            .downvote(
                t.first,
                t.second,
            )
}
