/*
 * Folds one [number, result] pair into the given mutable map, changing it in place and returning
 * the same instance.
 */
package app.contacts.viewmodel

import io.reactivex.functions.BiFunction
import com.norratra.GabrielRobocallBlocker.service.model.Result

// Keeps the numbers whose whitelist operation is still loading.
object LoadingStateAccumulator : BiFunction<Any, Any, Any> {
	override fun apply(obj: Any, t2: Any): Any {
		@Suppress("UNCHECKED_CAST")
		val accumulator = obj as MutableMap<String, Any>
		val entry = t2 as Array<*>
		val phoneNumber = entry[0] as String
		if (entry[1] is Result.Loading) {
			accumulator[phoneNumber] = Unit
		} else {
			// Any other result, e.g. Success after Loading, removes the number.
			accumulator.remove(phoneNumber)
		}
		return accumulator
	}
}
