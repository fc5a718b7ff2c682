package app.channel.handlers2

internal class CallBlockingEnabledMapper(private val data: Pair<f.a.c.a.f, f.a.c.a.g.d>) : f.b.a0.f {

    override fun f(t: Any): Any {
        // A null or non-Boolean input throws before any emitter is built.
        val isCallBlockingEnabled = t as Boolean
        val enabled = isCallBlockingEnabled

        return f.b.b0.e.a.b(CallBlockingEnabledEmitter(data, enabled))
    }
}
