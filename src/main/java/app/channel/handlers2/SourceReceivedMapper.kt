/*
 * Ignores its Unit input and returns the Single from sharedPreferencesApi.sourceReceived(). A new
 * Single is requested for each upstream item.
 */
package app.channel.handlers2

import io.reactivex.Single
import app.channel.handlers.ChannelViewModel
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class SourceReceivedMapper(val channel : ChannelViewModel) : Function<Unit, Single<Boolean>> {
    override fun apply(t: Unit): Single<Boolean> {
        return channel.sharedPreferencesApi.sourceReceived()
    }
}
