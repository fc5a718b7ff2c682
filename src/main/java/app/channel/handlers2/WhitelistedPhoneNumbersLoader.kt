package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import f.b.g_2

/**
 * Ignores its Unit input and reads the whitelisted numbers from the user database as a set.
 */
class WhitelistedPhoneNumbersLoader(private val provider: ChannelViewModel) : f.b.a0.f_2<Unit, g_2<Set<String>>> {
    override fun f(it: Unit): g_2<Set<String>> {
        return provider.userGeneratedDatabaseApi.whitelistedPhoneNumbersFlowable()
            .k()
    }
}
