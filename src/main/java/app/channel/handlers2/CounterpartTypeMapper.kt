package app.channel.handlers2

class CounterpartTypeMapper(
    private val type: String,
) : f.b.a0.f_2<String, Map<String, String>> {

    /**
     * Example: type "a" with input "b" gives {type=a, counterpart=b}.
     */
    override fun f(t: String) =
        mapOf(
            "type" to type,
            "counterpart" to t,
        )
}
