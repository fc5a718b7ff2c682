package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

/**
 * Every call marks the terms as accepted; this class never writes false.
 */
internal class TermsAcceptedMapper(
    private val handler: ChannelViewModel
) : f.b.a0.f_2<Unit, Any> {

    // region Public Methods

    override fun f(unit: Unit): Any =
        handler.sharedPreferencesApi.setTermsAccepted(true)

    // endregion

}
