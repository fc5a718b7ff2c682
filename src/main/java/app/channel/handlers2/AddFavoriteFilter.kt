package app.channel.handlers2

// Passes the call on only when the method is "addFavorite"
object AddFavoriteFilter : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input must be a Pair whose first element is the call.
        t as Pair<*, *>
        val call = t.first as f.a.c.a.f_2
        when (call.a) {
            "addFavorite" -> return f.b.b0.e.b.v(t)
        }
        // Every method name other than the one matched above ends here.
        return f.b.b0.e.b.x.e
    }
}
