package app.channel.handlers2

import io.flutter.plugin.common.MethodCall

// f.b.a0.f
object SetEmailTransformerFilter : f.b.a0.f {
    @Throws(Exception::class)
    override fun f(value: Any): Any = (value as Pair<*, *>).run {
        // Only the exact, case-sensitive name "rateUnsure" wraps the Pair.
        if ("rateUnsure" == (first as MethodCall).method) {
            f.b.b0.e.f.k(this)
        } else {
            f.b.b0.e.f.m.a
        }
    }
}
