/*
 * Ignores its Unit input and returns the held ChannelViewModel's shared-preferences Completable
 * that stores the terms as accepted, by passing true.
 */
package app.channel.handlers2

import io.reactivex.Completable
import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

internal class TermsAcceptedMapper(
    private val handler: ChannelViewModel
) : Function<Unit, Completable> {

    // region Public Methods

    override fun apply(unit: Unit): Completable =
        handler.sharedPreferencesApi.setTermsAccepted(true)

    // endregion

}
