package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class BlacklistCountMapper2(
    private val handler: ChannelViewModel
) : Function<Unit, Any> {

    /**
     * Ignores the Unit input and returns the database API's count flowable.
     */
    override fun apply(unit: Unit): Any {
        return handler.userGeneratedDatabaseApi.blacklistedNumbersCountFlowable()
    }
}
