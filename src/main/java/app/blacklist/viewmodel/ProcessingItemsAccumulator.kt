/*
 * Scan step that tracks the numbers being deleted as keys of one mutable map, which it updates in
 * place and returns.
 */
package app.blacklist.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.BiFunction

object ProcessingItemsAccumulator : BiFunction<MutableMap<String, Unit>, Array<Any?>, MutableMap<String, Unit>> {

    override fun apply(items: MutableMap<String, Unit>, nextItem: Array<Any?>): MutableMap<String, Unit> {
        // The input must be [String, Result]; any other shape throws ClassCastException and ends
        // processingItems.
        val first = nextItem[0] as String
        val second = nextItem[1] as Result<*>

        // Loading marks the number. Any other result, Success included,
        // removes it.
        when (second) {
            is Result.Loading -> items[first] = Unit
            else -> items.remove(first)
        }

        // Every emission is this same instance, so deleting a and then b yields {a}, then {a, b},
        // then {b} once a succeeds.
        return items
    }
}
