/*
 * Copies the map into a new one, so downstream never sees later mutations of the accumulated map.
 */
package app.mapping.store

import io.reactivex.functions.Function

object MapCopier : Function<Map<String, Unit>, Map<String, Unit>> {

    override fun apply(t: Map<String, Unit>): Map<String, Unit> {
        return t.toMap()
    }
}
