package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single as g_2
import io.reactivex.functions.Function

/**
 * Reads the blocked area codes from the user database as a set, so duplicate codes collapse.
 */
class BlockedAreaCodesLoader(private val provider: ChannelViewModel) : Function<Unit, g_2<List<String>>> {
    override fun apply(it: Unit): g_2<List<String>> {
        return provider.userGeneratedDatabaseApi.blockedAreaCodesFlowable()
            .firstOrError()
    }
}
