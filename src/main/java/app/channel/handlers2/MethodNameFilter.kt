package app.channel.handlers2

internal object MethodNameFilter : f.b.a0.f {

    override fun f(t: Any): Any {
        val pair = t as Pair<f.a.c.a.f, f.a.c.a.g.d>
        val data = pair

        // Exact, case-sensitive match; only the result handle continues, not the full pair.
        return if (data.first.a == "getPhoneCalls") {
            f.b.s.j(data.second)
        } else {
            f.b.b0.e.f.m.a
        }
    }
}
