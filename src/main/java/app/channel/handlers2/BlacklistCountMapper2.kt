package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class BlacklistCountMapper2(
    private val handler: ChannelViewModel
) : f.b.a0.f_2<Unit, Any> {

    /**
     * Ignores the Unit input and returns the database API's count flowable.
     */
    override fun f(unit: Unit): Any {
        return handler.getUserGeneratedDatabaseApi().blacklistedNumbersCountFlowable()
    }
}
