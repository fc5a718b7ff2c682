package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Consumer

class VoteReportConsumer(val channel : ChannelViewModel) : Consumer<Pair<String, MethodChannel.Result>> {
    override fun accept(t: Pair<String, MethodChannel.Result>) {
        // The pair's string is passed as-is; the result is not answered here.
        channel.getDownvoteInteractor().downvote(t.first)
    }
}
