/*
 * Ignores its Unit input and returns the owner's contactsApi lookup for the number in the given
 * CallLog, so a Single of Unit can be flatMapped into a PhoneBookContact.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ContactLookupFunction (
    private val owner : ChannelViewModel,
    private val callLog : CallLog
) : Function<Unit, SingleSource<out PhoneBookContact>> {

    override fun apply(
        t : Unit
    ) : SingleSource<out PhoneBookContact> {

        val result =

            owner.contactsApi.contactByPhoneSingle(callLog.number)

        return result
    }
}
