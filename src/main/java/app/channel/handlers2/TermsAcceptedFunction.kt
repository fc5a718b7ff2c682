package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

/** Returns a [Single] that returns a [Boolean] indicating if the terms have been accepted. */
class TermsAcceptedFunction(
    private val handlers: ChannelViewModel,
) : f.b.a0.f_2 {
    /**
     * Input is ignored; the preferences are asked again on every call.
     */
    override fun f(t: Any?): Any = handlers.sharedPreferencesApi.termsAcceptedSingle()
}
