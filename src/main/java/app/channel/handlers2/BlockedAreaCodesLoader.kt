package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import f.b.g_2

/**
 * Reads the blocked area codes from the user database as a set, so duplicate codes collapse.
 */
class BlockedAreaCodesLoader(private val provider: ChannelViewModel) : f.b.a0.f_2<Unit, g_2<Set<String>>> {
    override fun f(it: Unit): g_2<Set<String>> {
        return provider.userGeneratedDatabaseApi.blockedAreaCodesFlowable()
            .k()
    }
}
