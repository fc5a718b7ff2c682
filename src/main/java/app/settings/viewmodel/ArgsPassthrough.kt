package app.settings.viewmodel

import io.reactivex.functions.Function

// Zipper for the zipped Singles: passes the array of their results through unchanged.
object ArgsPassthrough : Function<Any, Any> {
    /**
     * Throws ClassCastException unless t is an object array; element types are never checked.
     */
    override fun apply(t: Any): Any = t as Array<Any?>
}
