package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import f.b.g_2

class ContentResolverCountsFlow(private val provider: ChannelViewModel) : f.b.a0.f_2<Unit, g_2<*>> {
    override fun f(it: Unit): g_2<*> {
        // Combines three sources: call-log content changes, the whitelisted count and the
        // blacklisted count.
        return g_2.q(listOf(
            provider.callLogsApi.callLogCallsContentObserverFlowable(),
            provider.userGeneratedDatabaseApi.whitelistedNumbersCountFlowable(),
            provider.userGeneratedDatabaseApi.blacklistedNumbersCountFlowable()))
    }
}
