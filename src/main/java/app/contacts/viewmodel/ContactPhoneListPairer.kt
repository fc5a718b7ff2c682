/*
 * Pairs the fixed contact list with each incoming list of whitelisted numbers as a two-element
 * array, contacts first.
 */
package app.contacts.viewmodel

import io.reactivex.functions.Function

class ContactPhoneListPairer(private val contactPhoneList: List<*>) : Function<List<*>, Array<List<*>?>> {
	override fun apply(obj: List<*>): Array<List<*>?> {
		val whiteListNumbers: List<*> = obj
		return arrayOf(contactPhoneList, whiteListNumbers)
	}
}
