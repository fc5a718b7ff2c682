/*
 * Folds Processing items into the set of ids that are still in flight or have succeeded; this is
 * the scan step for processingStates.
 */
package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.BiFunction

object ProcessingMapAccumulator : BiFunction<MutableMap<String, Unit>, Processing<Any>, MutableMap<String, Unit>> {

    override fun apply(
        map: MutableMap<String, Unit>,
        processingItem: Processing<Any>
    ): MutableMap<String, Unit> {
        val id = processingItem.id
        val state = processingItem.result

        when {
            // Loading or Success keeps the id, and any other result removes it. For example,
            // Loading for "3" and then Idle for "3" give {3}, then {}.
            state is Result.Loading || state is Result.Success<*> -> map[id] = Unit
            else -> map.remove(id)
        }
        // Returns the same mutated map instance each time.
        return map
    }
}
