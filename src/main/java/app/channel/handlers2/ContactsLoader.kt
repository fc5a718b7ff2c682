package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

class ContactsLoader(
    private val channel: ChannelViewModel
) : f.b.a0.f_2<Unit, f.b.s<PhoneBookContact>> {

    /**
     * The Unit input is ignored; this delegates straight to contactsApi.contactsSingle().
     */
    override fun f(
        t: Unit
    ): f.b.s<PhoneBookContact> =
        channel.contactsApi.contactsSingle()
}
