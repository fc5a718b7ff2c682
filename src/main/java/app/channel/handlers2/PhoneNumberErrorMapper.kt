/*
 * Replaces any error with a one-entry map that holds the stored phone number under the key phone.
 */
package app.channel.handlers2

import io.reactivex.functions.Function

class PhoneNumberErrorMapper(private val phoneNumber: String)
    : Function<Throwable, Map<String, String>> {
    override fun apply(e: Throwable) = mapOf("phone" to phoneNumber)
}
