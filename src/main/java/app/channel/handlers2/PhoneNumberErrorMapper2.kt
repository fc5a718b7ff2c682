/*
 * Replaces any error with a map that holds the phone number under "phone".
 */
package app.channel.handlers2

import io.reactivex.functions.Function

class PhoneNumberErrorMapper2(private val phoneNumber: String) : Function<Throwable, Any> {

    override fun apply(error: Throwable) = mapOf("phone" to phoneNumber)

}
