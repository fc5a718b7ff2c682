/*
 * Stores the inverse of the incoming flag as the international-calls setting and then emits Unit.
 * For example, true stores false.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class InternationalCallsToggleMapper(val channel : ChannelViewModel) : Function<Boolean, Single<Unit>> {
    override fun apply(t: Boolean): Single<Unit> {
        return channel.sharedPreferencesApi.setInternationalCallsEnabled(!t).andThen(Single.just(Unit))
    }
}
