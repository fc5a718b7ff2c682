package app.channel.handlers2

import android.content.Intent

class IntentStorageMapper(private val data: Pair<*, *>) : f.b.a0.f_2<Any, f.b.s<*>> {

    override fun f(o: Any): f.b.s<*> {
        // The Intent is used only after PairToFlowableMapper has run on the pair.
        val it = o as Intent
        return f.b.s.j(Unit)
            .h(PairToFlowableMapper(data))
            .d(f.b.b0.e.f.k_2(it))
    }
}
