package app.channel.handlers2

object RedeemRegistrationFilter : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        @Suppress("UNCHECKED_CAST")
        result as Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>
        // Only a pair whose first.a is exactly "getRedeemRegistration" passes on, and the match is
        // case-sensitive.
        return when (result.first.a) {
            "getRedeemRegistration" -> f.b.b0.e.f.k_2(result)
            else -> f.b.b0.e.f.m.a
        }
    }
}
