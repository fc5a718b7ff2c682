package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import f.b.s

class CallBlockingEnabledSetter(private val provider: ChannelViewModel) : f.b.a0.f_2<Boolean, s<Unit>> {
    /**
     * Writes the negation of the input. For example, an input of true stores false, and false
     * stores true.
     */
    override fun f(isCallBlockingEnabled: Boolean): s<Unit> {
        // Toggles the stored call blocking flag.
        return provider.sharedPreferencesApi.setCallBlockingEnabled(!isCallBlockingEnabled)
            .d(s.j(Unit))
    }
}
