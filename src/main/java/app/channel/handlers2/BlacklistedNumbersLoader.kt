package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class BlacklistedNumbersLoader(val component: ChannelViewModel) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        // The input is ignored; only blacklistedNumbersFlowable of userGeneratedDatabaseApi is
        // used.
        return component.userGeneratedDatabaseApi.blacklistedNumbersFlowable().firstOrError()
    }
}
