/*
 * Ignores its Unit input and returns isBlockUnknownCallerEnabledSingle from the host's
 * sharedPreferencesApi, requested anew on each apply.
 */
package app.channel.handlers2

import io.reactivex.Single
import app.channel.handlers.ChannelViewModel
import kotlin.Unit
import io.reactivex.functions.Function

class UnknownCallerFunction(private val host: ChannelViewModel)
    : Function<Unit, Single<Boolean>> {
    override fun apply(unit: Unit)
    = host.sharedPreferencesApi.isBlockUnknownCallerEnabledSingle()
}
