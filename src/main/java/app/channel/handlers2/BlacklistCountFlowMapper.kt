package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class BlacklistCountFlowMapper(private val channel: ChannelViewModel) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        // Input must be Unit; the count comes from the database API alone, not from this value.
        val unit = o as Unit
        return channel.userGeneratedDatabaseApi.blacklistedNumbersCountFlowable()
            .firstOrError()
    }
}
