/*
 * Copies the scanned mutable map into a new read-only map, so the accumulator's later changes
 * don't alter maps already emitted.
 */
package app.blacklist.viewmodel

import io.reactivex.functions.Function

object MapToImmutableFunction : Function<MutableMap<String, Unit>, Map<String, Unit>> {

    override fun apply(map: MutableMap<String, Unit>): Map<String, Unit> {
        return map.toMap()
    }
}
