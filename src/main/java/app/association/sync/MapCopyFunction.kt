package app.association.sync

object MapCopyFunction : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        // toMap makes a new shallow copy, so later changes to the source map don't appear in it.
        return (t as Map<*, *>).toMap()
    }
}
