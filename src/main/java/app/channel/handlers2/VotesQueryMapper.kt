package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class VotesQueryMapper(
        val database: ChannelViewModel,
        val phoneNumber: String) : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        result as String
        // phoneNumber is fixed when this is built, and the incoming String becomes the second
        // argument.
        return database.playFabApi.getVotesSingle(phoneNumber, result)
    }
}
