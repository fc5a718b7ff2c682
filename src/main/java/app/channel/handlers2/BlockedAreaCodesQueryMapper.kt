package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class BlockedAreaCodesQueryMapper(private val handler: ChannelViewModel) : Function<Unit, Any> {

    /**
     * Input is ignored; the database Flowable is returned without thread switching.
     */
    override fun apply(u: Unit) =
        handler.userGeneratedDatabaseApi.blockedAreaCodesFlowable()

}
