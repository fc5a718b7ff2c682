package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Consumer

class VoteReportConsumer(val channel : ChannelViewModel) : Consumer<Pair<String, String>> {
    override fun accept(t: Pair<String, String>) {
        // Only the pair's first string (the number) is passed on.
        channel.downvoteInteractor.downvote(t.first)
    }
}
