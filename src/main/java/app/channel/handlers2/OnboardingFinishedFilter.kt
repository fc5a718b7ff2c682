package app.channel.handlers2

internal object OnboardingFinishedFilter : f.b.a0.f {

    override fun f(t: Any): Any {
        val pair = t as Pair<f.a.c.a.f, f.a.c.a.g.d>
        val data = pair

        // Exact, case-sensitive match; the whole pair continues, not just the result handle.
        return if (data.first.a == "isOnboardingFinished") {
            f.b.b0.e.f.k(data)
        } else {
            f.b.b0.e.f.m.a
        }
    }
}
