/*
 * Ignores its Unit input and returns the shared-preferences write that marks onboarding as
 * finished, always passing true.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class OnboardingFinishedSetter(
    private val channel: ChannelViewModel
) : Function<Unit, CompletableSource> {

    override fun apply(
        t: Unit
    ): CompletableSource =
        channel.sharedPreferencesApi.setOnboardingFinished(true)
}
