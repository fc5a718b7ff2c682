/*
 * Pairs a contact with the captured phone number: index 0 holds the number and index 1 the
 * contact, the order ProcessingLookupArgs reads.
 */
package app.mapping.store

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function

class PhoneBookContactPairer(private val phoneNumber: String) : Function<PhoneBookContact, Array<Any>> {
    override fun apply(t: PhoneBookContact): Array<Any> {
        return arrayOf(phoneNumber, t)
    }
}
