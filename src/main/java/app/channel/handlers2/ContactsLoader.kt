/*
 * Ignores its Unit input and returns the contacts API's Single of phonebook contacts, so it can
 * serve as a flatMap step in a chain.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function
import io.reactivex.Single

class ContactsLoader(
    private val channel: ChannelViewModel
) : Function<Unit, Single<List<PhoneBookContact>>> {

    override fun apply(
        t: Unit
    ): Single<List<PhoneBookContact>> =
        channel.contactsApi.contactsSingle()
}
