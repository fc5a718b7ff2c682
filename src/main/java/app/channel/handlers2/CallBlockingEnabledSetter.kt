package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single as s
import io.reactivex.functions.Function

class CallBlockingEnabledSetter(private val provider: ChannelViewModel) : Function<Boolean, s<Unit>> {
    /**
     * Writes the negation of the input. For example, an input of true stores false, and false
     * stores true.
     */
    override fun apply(isCallBlockingEnabled: Boolean): s<Unit> {
        // Toggles the stored call blocking flag.
        return provider.sharedPreferencesApi.setCallBlockingEnabled(!isCallBlockingEnabled)
            .andThen(s.just(Unit))
    }
}
