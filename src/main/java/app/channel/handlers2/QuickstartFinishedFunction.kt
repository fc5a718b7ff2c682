/*
 * Ignores its Unit input and returns the owner's sharedPreferencesApi quickstartFinishedSingle, so
 * a Single of Unit continues with that Boolean.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class QuickstartFinishedFunction (private val owner : ChannelViewModel) : Function<Unit, SingleSource<out Boolean>> {

    override fun apply(
        t : Unit
    ) : SingleSource<out Boolean> {

        val check =

            owner.sharedPreferencesApi.quickstartFinishedSingle()

        return check
    }
}
