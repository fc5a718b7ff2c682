package app.channel.handlers2

// f.b.a0.f
class ArgumentErrorReply(private val data: Pair<*, *>) : f.b.a0.f {
    /**
     * Only a Throwable is accepted; it is paired with the stored data.
     */
    @Throws(Exception::class)
    override fun f(value: Any): Any = f.b.b0.e.a.b(
        ArgumentErrorValue(data, value as Throwable)
    ).j()
}
