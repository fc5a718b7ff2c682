package app.channel.handlers2

class OnboardingFinishedMapper(
    private val data: Pair<*, *>
) : f.b.a0.f_2<Boolean, f.b.f_2> {

    /**
     * Passes data and the flag read upstream to WriteOnboardingFinished.
     */
    override fun f(
        t: Boolean
    ): f.b.f_2 =
        f.b.b0.e.a.b_2(WriteOnboardingFinished(data, t))
}
