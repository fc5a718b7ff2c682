/*
 * Wraps each result of the remove stream with its phone number as [number, result], matching the
 * accumulators' entry layout.
 */
package app.contacts.viewmodel

import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.Result

class PhoneResultTuple(private val phoneNumber: String) : Function<Any, Array<Any>> {
	override fun apply(obj: Any): Array<Any> {
		return arrayOf(phoneNumber, obj)
	}
}
