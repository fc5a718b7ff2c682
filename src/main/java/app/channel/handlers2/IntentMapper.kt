package app.channel.handlers2

import android.content.Intent

class IntentMapper(val data: Pair<*, *>) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input must be an Intent, otherwise ClassCastException is thrown here.
        t as Intent
        return f.b.b0.e.a.b_2(ChannelAckEmitter(data))
                .d(f.b.b0.e.f.k_2(t))
    }
}
