package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class OnboardingFinishedSetter(
    private val channel: ChannelViewModel
) : f.b.a0.f_2<Unit, f.b.f_2> {

    /**
     * Always writes true; the Unit input is ignored.
     */
    override fun f(
        t: Unit
    ): f.b.f_2 =
        channel.sharedPreferencesApi.setOnboardingFinished(true)
}
