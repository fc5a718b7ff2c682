/*
 * Snapshots the map with toMap, so later mutation of the accumulated map stays invisible
 * downstream.
 */
package app.invite.flow

import io.reactivex.functions.Function

object ImmutableMapCopier : Function<Map<String, Any>, Map<String, Any>> {

    override fun apply(t: Map<String, Any>): Map<String, Any> {
        return t.toMap()
    }
}
