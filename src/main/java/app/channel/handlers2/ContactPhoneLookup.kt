package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

internal class ContactPhoneLookup(
    private val handler: ChannelViewModel
) : f.b.a0.f_2<Any, Any> {

    // region Public Methods

    override fun f(arguments: Any): Any {
        // Anything that is not a PhoneBookContact throws ClassCastException.
        val contact = arguments as PhoneBookContact
        // The number is looked up by contact id, then ContactPhoneCombiner joins it with the
        // contact.
        val phoneNumberRoutine = handler.contactsApi.phoneByContactIdSingle(contact.id)

        return phoneNumberRoutine
                .k(ContactPhoneCombiner(contact))
                .r()
                .t(f.b.b0.e.b.l_2.e)
    }

    // endregion

}
