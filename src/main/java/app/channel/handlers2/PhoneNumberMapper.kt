package app.channel.handlers2

import f.b.g_2

object PhoneNumberMapper : f.b.a0.f_2<String, g_2<String>> {
    /**
     * Each phone string gets its own PhoneNormalizeSubscriber instance, with nothing shared
     * between calls.
     */
    override fun f(phone: String): g_2<String> {
        return f.b.b0.e.f.a(PhoneNormalizeSubscriber(phone))
    }
}
