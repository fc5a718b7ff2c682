package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class BlacklistedNumbersLoader(val component: ChannelViewModel) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input is ignored; only blacklistedNumbersFlowable of userGeneratedDatabaseApi is
        // used.
        return component.userGeneratedDatabaseApi.blacklistedNumbersFlowable().k()
    }
}
