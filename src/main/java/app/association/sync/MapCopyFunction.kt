/*
 * Copies the received map into a read-only Map that is detached from the source.
 */
package app.association.sync

import io.reactivex.functions.Function

object MapCopyFunction : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return (t as Map<*, *>).toMap()
    }
}
