/*
 * Expects a two-element array of contact entries and whitelisted numbers, and maps each entry to
 * [contact, number, isWhitelisted].
 */
package app.contacts.viewmodel

import io.reactivex.functions.Function
import android.telephony.PhoneNumberUtils
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

// Tags each (contact, number) pair with whether its normalized number is whitelisted.
object ContactWhitelistJoiner : Function<Array<List<*>>, List<Array<Any>>> {
	override fun apply(obj: Array<List<*>>): List<Array<Any>> {
		val contacts = obj[0]
		val whitelistNumbers = obj[1]
		val whiteListNumbersMap = whitelistNumbers.associate { Pair(it, it) }
		return contacts.map {

			val pair = it as Array<*>
			val contact = pair[0] as PhoneBookContact
			val phoneNumber = pair[1] as String
			// Only the contact's number is normalized, so whitelist entries must already be stored
			// normalized; e.g. "(555) 123-4567" is looked up as "5551234567".
			val isWhitelisted = whiteListNumbersMap[PhoneNumberUtils.normalizeNumber(phoneNumber)] != null
			arrayOf(contact, phoneNumber, isWhitelisted)
		}
	}
}
