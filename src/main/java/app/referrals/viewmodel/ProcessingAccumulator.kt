/*
 * Folds processing updates into a map used as a set of ids: a Loading result adds its id, and any
 * other result removes it. For example, "a" Loading then "a" Success gives {a}, then {}.
 */
package app.referrals.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.BiFunction

internal object ProcessingAccumulator : BiFunction<MutableMap<String, Unit>,
    Processing<*>, MutableMap<String, Unit>> {

  @Throws(Exception::class)
  override fun apply(
    processingItems: MutableMap<String, Unit>,
    processingItem: Processing<*>
  ): MutableMap<String, Unit> {
    val id = processingItem.id

    // Only ids that are still loading are kept
    if (processingItem.result is Result.Loading) {
      processingItems[id] = Unit
    } else {
      processingItems.remove(id)
    }

    // Returns the same mutable map it was given, so callers must copy it before sharing it.
    return processingItems
  }
}
