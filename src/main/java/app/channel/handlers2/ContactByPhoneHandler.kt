/*
 * Looks up a contact by number and converts it with ContactToMapConverter, and
 * PhoneNumberErrorMapper2 turns a lookup or conversion error into a value.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

class ContactByPhoneHandler(private val appServices: ChannelViewModel) :
    Function<String, Single<out Any>> {

    override fun apply(number: String) =
        appServices.contactsApi.contactByPhoneSingle(number)
            .map(ContactToMapConverter(number))
            .onErrorReturn(PhoneNumberErrorMapper2(number))
}
