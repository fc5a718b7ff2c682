/*
 * Replaces any error with an empty list, so the Single ends with a value instead of failing.
 */
package app.mapping.model

import io.reactivex.functions.Function

object ErrorToEmptyListMapper : Function<Any, Any> {
    override fun apply(t: Any): Any? {
        t as Throwable?

        return emptyList<Any>()
    }
}
