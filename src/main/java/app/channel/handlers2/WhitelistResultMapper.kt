package app.channel.handlers2

// f.b.a0.f
class WhitelistRemovalReOnBlockConverter(private val data: Pair<*, *>) :
    f.b.a0.f {
    /**
     * The Boolean value and the stored Pair go on together.
     */
    @Throws(Exception::class)
    override fun f(value: Any): Any = f.b.b0.e.a.b(
        SetFilterReOnBlockSingleSuccessFunction(data, value as Boolean)
    )
}
