package app.association.sync

/**
 * Every throwable maps to the same empty list; the error's details are dropped.
 */
object EmptyListOnErrorFunction : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        val error = t as Throwable
        return emptyList<Any>()
    }
}
