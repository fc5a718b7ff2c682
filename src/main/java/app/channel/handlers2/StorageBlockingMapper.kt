/*
 * Ignores its Unit input and returns the owner's shared-preferences Single telling whether
 * blocking of all calls is enabled.
 */
package app.channel.handlers2

import io.reactivex.Single
import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class StorageBlockingMapper(
    private val owner: ChannelViewModel,
) : Function<Unit, Single<Boolean>> {

    override fun apply(t: Unit) =
        owner
            .sharedPreferencesApi
            .isAllCallsBlockingEnabledSingle()
}
