package app.channel.handlers2

/**
 * The stored phone number goes first in the pair, and the incoming SIM country ISO goes second.
 */
class PhoneNumberSimPairing(private val phoneNumber: String) : f.b.a0.f_2<String, Pair<String, String>> {
    override fun f(simCountryIso: String): Pair<String, String> {
        return Pair(phoneNumber, simCountryIso)
    }
}
