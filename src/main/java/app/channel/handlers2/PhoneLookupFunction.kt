/*
 * Maps a contact id string to the Single returned by the host's contactsApi
 * phoneByContactIdSingle, passing the id unchanged.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

class PhoneLookupFunction(private val host: ChannelViewModel)
    : Function<String, Single<String>> {
    override fun apply(id: String) = host.contactsApi.phoneByContactIdSingle(id)
}
