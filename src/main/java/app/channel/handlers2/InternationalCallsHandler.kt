/*
 * Ignores its input and returns the shared-preferences Single that reports whether blocking
 * international calls is enabled.
 */
package app.channel.handlers2

import io.reactivex.Single
import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

// f.b.a0.f
class InternationalCallsHandler(private val services: ChannelViewModel) : Function<Any, Single<Boolean>> {
    @Throws(Exception::class)
    override fun apply(value: Any): Single<Boolean> = services.sharedPreferencesApi.isBlockInternationalCallsEnabledSingle()
}
