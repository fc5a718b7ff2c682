package app.channel.handlers2

/** Creates a [Single] from the item array. */
class ItemArrayFunction(
    private val item: Array<Any?>,
) : f.b.a0.f_2 {
    /**
     * The incoming value is ignored; the same array is used on every call.
     */
    override fun f(ignored: Any?): Any =
        f.b.b0.e.f.a(CallLogToMapOnSubscribe(item))
}
