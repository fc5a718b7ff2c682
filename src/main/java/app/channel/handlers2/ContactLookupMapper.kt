/*
 * Looks up a contact by phone number through the view model's contactsApi and maps the result to a
 * string-keyed map.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

class ContactLookupMapper(val data: ChannelViewModel) : Function<String, Single<Map<String, Any?>>> {
    override fun apply(phoneNumber: String): Single<Map<String, Any?>> {
        // Failures become a value built by PhoneNumberErrorMapper for the same number, so a failed
        // lookup still yields a map.
        return getContact(phoneNumber)
            .map(ContactToMapMapper(phoneNumber))
            .onErrorReturn(PhoneNumberErrorMapper(phoneNumber))
    }

    private fun getContact(phoneNumber: String) =
        this.data.contactsApi.contactByPhoneSingle(phoneNumber)


}
