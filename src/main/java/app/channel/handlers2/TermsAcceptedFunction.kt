package app.channel.handlers2

import io.reactivex.Single
import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

/** Returns a [Single] that returns a [Boolean] indicating if the terms have been accepted. */
class TermsAcceptedFunction(
    private val handlers: ChannelViewModel,
) : Function<Any, Single<Boolean>> {
    /**
     * Input is ignored; the preferences are asked again on every call.
     */
    override fun apply(t: Any): Single<Boolean> = handlers.sharedPreferencesApi.termsAcceptedSingle()
}
