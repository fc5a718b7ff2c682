package app.settings.viewmodel

// Zipper for the zipped Singles: passes the array of their results through unchanged.
object ArgsPassthrough : f.b.a0.f_2<Any, Any> {
    /**
     * Throws ClassCastException unless t is an object array; element types are never checked.
     */
    override fun f(t: Any): Any = t as Array<Any?>
}
