/*
 * Turns a phone-book contact into a channel map of the constructor's phone number plus the
 * contact's name and thumbnail URI.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function

class ContactToMapConverter(val phoneNumber: String) : Function<Any, Any> {
    override fun apply(result: Any): Any {
        result as PhoneBookContact
        return mapOf(
                "phone" to phoneNumber,
                "name" to result.name,
                "thumbnailUri" to result.photoThumbnailUri)
    }
}
