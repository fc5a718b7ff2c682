package app.channel.handlers2

object ItemArrayMapper : f.b.a0.f_2<Any, Any> {

    override fun f(it: Any): Any {
        // The input must be an object array, or this cast throws ClassCastException.
        val array = it as Array<Any?>
        return f.b.g_2.o(Unit)
            .F(
                ItemSupplier(
                    array
                )
            )
            .t(f.b.b0.e.b.l_2.e)
    }
}
