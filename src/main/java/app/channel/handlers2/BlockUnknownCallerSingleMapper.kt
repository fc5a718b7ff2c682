package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class BlockUnknownCallerSingleMapper(val component: ChannelViewModel) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        // The input is ignored; only sharedPreferencesApi decides the value.
        return component.sharedPreferencesApi.isBlockUnknownCallerEnabledSingle()
    }
}
