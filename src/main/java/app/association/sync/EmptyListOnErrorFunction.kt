/*
 * Discards the given Throwable and always returns an empty list as the replacement value.
 */
package app.association.sync

import io.reactivex.functions.Function

object EmptyListOnErrorFunction : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val error = t as Throwable
        return emptyList<Any>()
    }
}
