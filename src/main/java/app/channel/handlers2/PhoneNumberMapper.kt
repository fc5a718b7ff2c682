package app.channel.handlers2

import io.reactivex.Single as g_2
import io.reactivex.Single
import io.reactivex.functions.Function

object PhoneNumberMapper : Function<String, g_2<String>> {
    /**
     * Each phone string gets its own PhoneNormalizeSubscriber instance, with nothing shared
     * between calls.
     */
    override fun apply(phone: String): g_2<String> {
        return Single.create(PhoneNormalizeSubscriber(phone))
    }
}
