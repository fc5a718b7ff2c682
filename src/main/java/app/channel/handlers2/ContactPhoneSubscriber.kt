/*
 * Single source that turns a [PhoneBookContact, phone string] item into the map of id, name,
 * photoThumbnailUri and phone replied to Flutter.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseCallLogException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ContactPhoneSubscriber(
    private val item: Array<Any?>
) : SingleOnSubscribe<Map<String, Any?>> {

    override fun subscribe(emitter: SingleEmitter<Map<String, Any?>>) {
        try {
            // Only the first and last elements are read, so any middle elements are ignored. An
            // empty array makes first() throw, and a wrong element type fails its cast; both reach
            // the catch.
            val phoneBookContact = item.first() as PhoneBookContact
            val phoneNumber = item.last() as String
            emitter.onSuccess(
                mapOf(
                    "id" to phoneBookContact.id,
                    "name" to phoneBookContact.name,
                    "photoThumbnailUri" to phoneBookContact.photoThumbnailUri,
                    "phone" to phoneNumber
                )
            )
        } catch (e: Exception) {
            // The caught exception is discarded, so subscribers only ever see the call-log parse
            // exception.
            emitter.onError(MainViewModelUnableToParseCallLogException)
        }
    }
}
