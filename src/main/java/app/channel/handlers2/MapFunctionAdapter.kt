package app.channel.handlers2

class MapFunctionAdapter(
    private val function: (Map<String, Any?>) -> f.b.f_2
) : f.b.a0.f_2<Map<String, Any?>, f.b.f_2> {

    /**
     * Lets a Kotlin lambda stand in where f.b.a0.f_2 is required.
     */
    override fun f(
        t: Map<String, Any?>
    ): f.b.f_2 =
        function.invoke(t)
}
