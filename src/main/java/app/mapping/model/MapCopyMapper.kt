/*
 * Returns a new map holding the incoming entries, so later in-place changes made by
 * ResultAccumulator do not show through in values already emitted.
 */
package app.mapping.model

import io.reactivex.functions.Function

object MapCopyMapper : Function<Any, Any> {
    override fun apply(t: Any): Any? {
        t as Map<*, *>

        return t.toMap()
    }
}
