package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class ContactPhoneLookup(
    private val handler: ChannelViewModel
) : Function<Any, Any> {

    // region Public Methods

    override fun apply(arguments: Any): Any {
        // Anything that is not a PhoneBookContact throws ClassCastException.
        val contact = arguments as PhoneBookContact
        // The number is looked up by contact id, then ContactPhoneCombiner joins it with the
        // contact.
        val phoneNumberRoutine = handler.contactsApi.phoneByContactIdSingle(contact.id)

        return phoneNumberRoutine
                .k(ContactPhoneCombiner(contact))
                .r()
                .t(Flowable.empty())
    }

    // endregion

}
