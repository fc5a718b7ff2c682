package app.channel.handlers2

// f.b.a0.f
class DismissCurrentSpoofingAlert2(private val data: Pair<*, *>) : f.b.a0.f {
    /**
     * The incoming value is ignored; only the stored Pair is used.
     */
    @Throws(Exception::class)
    override fun f(value: Any): Any = f.b.b0.e.f.a(
        PairDataOnSubscribe(data)
    )
}
