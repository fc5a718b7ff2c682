package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Ignores its Unit input; each call returns the preferences API's sourceReceived completable.
 */
class SourceReceivedMapper(val channel : ChannelViewModel) : Function<Unit, CompletableSource> {
    override fun apply(t: Unit): CompletableSource {
        return channel.getSharedPreferencesApi().sourceReceived()
    }
}
