/*
 * Takes the flag read upstream and returns a Single that emits Unit only after the preference
 * write completes, so a failed write reaches the subscriber as an error.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

class BlockUnknownCallerSetter(val component: ChannelViewModel) : Function<Any, Single<Unit>> {

    override fun apply(t: Any): Single<Unit> {
        // For example, an upstream true leads to false being written; a non-Boolean input throws
        // ClassCastException.
        val isBlockUnknownCallerEnabled = t as Boolean
        // Stores the inverted flag, i.e. toggles the setting
        return component.sharedPreferencesApi.setBlockUnkownCallerEnabled(isBlockUnknownCallerEnabled.not()).andThen(Single.just(Unit))
    }
}
