package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

/**
 * Every call marks the terms as accepted; this class never writes false.
 */
internal class TermsAcceptedMapper(
    private val handler: ChannelViewModel
) : Function<Unit, Any> {

    // region Public Methods

    override fun apply(unit: Unit): Any =
        handler.sharedPreferencesApi.setTermsAccepted(true)

    // endregion

}
