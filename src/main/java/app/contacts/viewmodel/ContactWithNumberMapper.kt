package app.contacts.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

import io.reactivex.functions.Function

// Each item is an array holding the contact and one of its phone numbers.
class ContactWithNumberMapper constructor(
    private val contact: PhoneBookContact,
) : Function<String, Array<Any>> {
    /**
     * Index 0 must stay the contact; sorting and search cast element 0.
     */
    override fun apply(phoneNumber: String): Array<Any> = arrayOf(contact, phoneNumber)
}
