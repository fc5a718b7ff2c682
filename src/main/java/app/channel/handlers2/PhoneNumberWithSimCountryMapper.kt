/*
 * Pairs the stored phone number, as first, with each incoming string, as second.
 */
package app.channel.handlers2

import kotlin.Pair
import io.reactivex.functions.Function

class PhoneNumberWithSimCountryMapper(private val phoneNumber: String) :
    Function<String, Pair<String, String>> {

    override fun apply(it: String) =
        phoneNumber to it
}
