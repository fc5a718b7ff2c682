package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class BlockUnknownCallerSetter(val component: ChannelViewModel) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input must be a Boolean; null or any other type throws ClassCastException.
        val isBlockUnknownCallerEnabled = t as Boolean
        // Stores the inverted flag, i.e. toggles the setting
        return component.sharedPreferencesApi.setBlockUnkownCallerEnabled(isBlockUnknownCallerEnabled.not()).d(f.b.s.j(Unit))
    }
}
