/*
 * Turns a phonebook contact into a string-keyed map of phone, name and thumbnailUri, with the
 * phone taken from the constructor rather than from the contact.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function

class ContactToMapMapper(
    private val phoneNumber: String
) : Function<PhoneBookContact, Map<String, Any?>> {

    override fun apply(
        t: PhoneBookContact
    ): Map<String, Any?> =
        mapOf(
            Pair("phone", phoneNumber),
            Pair("name", t.name),
            Pair("thumbnailUri", t.photoThumbnailUri)
        )
}
