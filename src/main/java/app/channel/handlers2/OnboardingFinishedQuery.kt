package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

/**
 * The Unit input is ignored; every call queries the onboarding-finished flag.
 */
internal class OnboardingFinishedQuery(
    private val handler: ChannelViewModel
) : f.b.a0.f_2<Unit, Any> {

    // region Public Methods

    override fun f(unit: Unit): Any =
        handler.sharedPreferencesApi.onboardingFinishedSingle()

    // endregion

}
