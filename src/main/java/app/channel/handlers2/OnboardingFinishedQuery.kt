package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

/**
 * The Unit input is ignored; every call queries the onboarding-finished flag.
 */
internal class OnboardingFinishedQuery(
    private val handler: ChannelViewModel
) : Function<Unit, Any> {

    // region Public Methods

    override fun apply(unit: Unit): Any =
        handler.sharedPreferencesApi.onboardingFinishedSingle()

    // endregion

}
