/*
 * Returns a copy of the row with one extra element: whether its number, at index 1, is a key of
 * the processing map.
 */
package app.contacts.viewmodel

import io.reactivex.functions.Function

class ProcessingFlagAppender(private val processingItems: Map<String, Any?>) : Function<Array<Any?>, Array<Any?>> {
	override fun apply(obj: Array<Any?>): Array<Any?> {
		return obj + processingItems.containsKey(obj[1] as String)
	}
}
