package app.channel.handlers2

object VersionCodeFilter : f.b.a0.f_2<Any, Any> {

    override fun f(any: Any): Any {
        val pair = any as Pair<*, *>
        // Only the method name getVersionCode passes the Pair on; any other name yields m.a.
        return if ("getVersionCode" == (pair.first as f.a.c.a.f_2).a) {
            f.b.b0.e.f.k_2(pair)
        } else {
            f.b.b0.e.f.m.a
        }
    }
}
