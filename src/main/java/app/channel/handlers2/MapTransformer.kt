package app.channel.handlers2

class MapTransformer(val function: (Map<*, *>) -> f.b.f_2?) : f.b.a0.f_2<Any, Any?> {

    override fun f(t: Any): Any? {
        // The input must be a Map, otherwise ClassCastException is thrown here.
        val arguments = t as Map<*, *>
        // The result is null whenever function returns null.
        return function.invoke(arguments)
    }
}
