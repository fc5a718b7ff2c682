package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single as g_2
import io.reactivex.functions.Function

/**
 * Ignores its Unit input and reads the whitelisted numbers from the user database as a set.
 */
class WhitelistedPhoneNumbersLoader(private val provider: ChannelViewModel) : Function<Unit, g_2<List<String>>> {
    override fun apply(it: Unit): g_2<List<String>> {
        return provider.userGeneratedDatabaseApi.whitelistedPhoneNumbersFlowable()
            .firstOrError()
    }
}
