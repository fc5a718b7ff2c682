/*
 * Ignores its Unit input and returns the held ChannelViewModel's shared-preferences Single that
 * reports whether onboarding has finished.
 */
package app.channel.handlers2

import io.reactivex.Single
import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

internal class OnboardingFinishedQuery(
    private val handler: ChannelViewModel
) : Function<Unit, Single<Boolean>> {

    // region Public Methods

    override fun apply(unit: Unit): Single<Boolean> =
        handler.sharedPreferencesApi.onboardingFinishedSingle()

    // endregion

}
