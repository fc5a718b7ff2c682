package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class BlockUnknownCallerSingleMapper(val component: ChannelViewModel) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input is ignored; only sharedPreferencesApi decides the value.
        return component.sharedPreferencesApi.isBlockUnknownCallerEnabledSingle()
    }
}
