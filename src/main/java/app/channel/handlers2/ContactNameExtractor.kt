package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

internal object ContactNameExtractor : f.b.a0.f {

    override fun f(t: Any): Any {
        // Non-PhoneBookContact input throws ClassCastException here rather than giving a default
        // name.
        val phoneBookContact = t as PhoneBookContact
        val contact = phoneBookContact

        return contact.name
    }
}
