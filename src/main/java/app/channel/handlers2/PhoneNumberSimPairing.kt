package app.channel.handlers2

import io.reactivex.functions.Function

/**
 * The stored phone number goes first in the pair, and the incoming SIM country ISO goes second.
 */
class PhoneNumberSimPairing(private val phoneNumber: String) : Function<String, Pair<String, String>> {
    override fun apply(simCountryIso: String): Pair<String, String> {
        return Pair(phoneNumber, simCountryIso)
    }
}
