/*
 * Pairs a found contact with the number it was looked up by as [phoneNumber, contact], the
 * two-element shape later steps read by position.
 */
package app.blacklist.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function

class PhoneNumberContactPairer(
        private val phoneNumber: String
) : Function<PhoneBookContact, Array<Any?>> {

    override fun apply(contact: PhoneBookContact): Array<Any?> {
        return arrayOf(phoneNumber, contact)
    }
}
