/*
 * Looks up a phone number for a PhoneBookContact by its id, joins the result with the contact
 * through ContactPhoneCombiner, and emits that as a one-item Flowable.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class ContactPhoneLookup(
    private val handler: ChannelViewModel
) : Function<Any, Flowable<Array<Any>>> {

    // region Public Methods

    override fun apply(arguments: Any): Flowable<Array<Any>> {
        val contact = arguments as PhoneBookContact
        val phoneNumberRoutine = handler.contactsApi.phoneByContactIdSingle(contact.id)

        // A failed lookup becomes an empty Flowable, so an error for one contact yields no item
        // instead of passing the error downstream.
        return phoneNumberRoutine
                .map(ContactPhoneCombiner(contact))
                .toFlowable()
                .onErrorResumeNext(Flowable.empty())
    }

    // endregion

}
