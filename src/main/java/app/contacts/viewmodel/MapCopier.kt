/*
 * Returns a new map with the same entries, detached from later changes to the input.
 */
package app.contacts.viewmodel

import io.reactivex.functions.Function

object MapCopier : Function<Map<String, Any?>, Map<String, Any?>> {

	override fun apply(obj: Map<String, Any?>): Map<String, Any?> {
		return obj.toMap()
	}
}
