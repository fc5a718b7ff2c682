package app.channel.handlers2

/** Maps each item of the list with [ContactsArrayMapper] and collects the results into a [Single]. */
object ListItemsFunction : f.b.a0.f_2 {
    /**
     * Input must be a List of any element type; other values fail the cast.
     */
    override fun f(t: Any?): Any = f.b.b0.e.b.r0(f.b.g_2.n(t as List<*>).l(ContactsArrayMapper))
}
