package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class BlacklistCountFlowMapper(private val channel: ChannelViewModel) : f.b.a0.f_2<Any, Any> {

    override fun f(o: Any): Any {
        // Input must be Unit; the count comes from the database API alone, not from this value.
        val unit = o as Unit
        return channel.userGeneratedDatabaseApi.blacklistedNumbersCountFlowable()
            .k()
    }
}
