/*
 * Looks up each phone number in a list through ContactByPhoneHandler and collects the results into
 * one list.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

internal class PhoneNumbersLookup(private val handler: ChannelViewModel) : Function<Any, Single<List<Any>>> {

    override fun apply(t: Any): Single<List<Any>> {
        val list = t as List<String>
        val numbers = list

        // flatMapSingle does not keep input order when the inner Singles finish asynchronously.
        val contactsFlowable = Flowable.fromIterable(numbers).flatMapSingle(ContactByPhoneHandler(handler))
        return contactsFlowable.toList()
    }
}
