package app.channel.handlers2

import android.content.Intent

class IntentDataMapper(private val data: Pair<*, *>) : f.b.a0.f_2<Any, f.b.s<*>> {

    override fun f(o: Any): f.b.s<*> {
        // The Intent is cast here but only used in the final step, after PairDataMapper runs.
        val it = o as Intent
        return f.b.s.j(Unit)
            .h(PairDataMapper(data))
            .d(f.b.b0.e.f.k_2(it))
    }
}
