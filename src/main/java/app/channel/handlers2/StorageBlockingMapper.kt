package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class StorageBlockingMapper(
    private val owner: ChannelViewModel,
) : f.b.a0.f_2<Unit, Any> {

    /**
     * The Unit input is ignored; the flag is read from shared preferences on every call.
     */
    override fun f(t: Unit) =
        owner
            .sharedPreferencesApi
            .isAllCallsBlockingEnabledSingle()
}
