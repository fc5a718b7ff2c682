package app.channel.handlers2

import kotlin.Pair

/** Passes the call on only when it starts spoof detection, otherwise completes empty. */
object SpoofDetectionFilter : f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, f.b.g_2<out Any>> {

    /**
     * Only the exact name "initiateSpoofDetection" passes; any other method, even with different
     * case, falls through.
     */
    override fun f(t: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) =
        when (t.first.a) {
            "initiateSpoofDetection" -> f.b.b0.e.b.v(
                t,
            )
            else -> f.b.b0.e.b.x.e
        }
}
