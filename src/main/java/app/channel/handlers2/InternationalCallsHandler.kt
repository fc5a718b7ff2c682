package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

// f.b.a0.f
class RegistrationOffsetFlowableMapper(private val services: ChannelViewModel) : f.b.a0.f {
    /**
     * The input value is ignored; each item reads the preference again.
     */
    @Throws(Exception::class)
    override fun f(value: Any): Any = services.sharedPreferencesApi.isBlockInternationalCallsEnabledSingle()
}
