package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

internal class BlacklistedNumbersCountMapper(
    private val channelHandler: ChannelViewModel
) : Function<Any, Any> {

    /**
     * The Unit input is ignored. The count Flowable is requested from userGeneratedDatabaseApi on
     * every call.
     */
    override fun apply(
        unit: Any
    ): Any = unit
        .let { it as Unit }
        .let { channelHandler.userGeneratedDatabaseApi.blacklistedNumbersCountFlowable() }
        .firstOrError()

}
