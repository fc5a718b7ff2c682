/*
 * Discards its input and reads the block-unknown-caller flag from shared preferences as a Single,
 * so a stream step can fetch the current value.
 */
package app.channel.handlers2

import io.reactivex.Single
import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class BlockUnknownCallerSingleMapper(val component: ChannelViewModel) : Function<Any, Single<Boolean>> {

    override fun apply(t: Any): Single<Boolean> {
        return component.sharedPreferencesApi.isBlockUnknownCallerEnabledSingle()
    }
}
