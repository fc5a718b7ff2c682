package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Flowable as g_2
import io.reactivex.functions.Function

class ContentResolverCountsFlow(private val provider: ChannelViewModel) : Function<Unit, g_2<*>> {
    override fun apply(it: Unit): g_2<*> {
        // Combines three sources: call-log content changes, the whitelisted count and the
        // blacklisted count.
        return g_2.merge(listOf(
            provider.callLogsApi.callLogCallsContentObserverFlowable(),
            provider.userGeneratedDatabaseApi.whitelistedNumbersCountFlowable(),
            provider.userGeneratedDatabaseApi.blacklistedNumbersCountFlowable()))
    }
}
