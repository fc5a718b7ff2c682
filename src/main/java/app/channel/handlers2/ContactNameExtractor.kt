/*
 * Maps a PhoneBookContact to its name, as a stateless RxJava function held in a singleton object.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function

internal object ContactNameExtractor : Function<Any, String> {

    override fun apply(t: Any): String {
        val phoneBookContact = t as PhoneBookContact
        val contact = phoneBookContact

        return contact.name
    }
}
