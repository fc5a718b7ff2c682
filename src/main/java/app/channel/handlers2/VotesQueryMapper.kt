package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class VotesQueryMapper(
        val database: ChannelViewModel,
        val phoneNumber: String) : Function<Any, Any> {
    override fun apply(result: Any): Any {
        result as String
        // phoneNumber is fixed when this is built, and the incoming String becomes the second
        // argument.
        return database.playFabApi.getVotesSingle(phoneNumber, result)
    }
}
