package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair

internal class PhoneListUpdateMapper(
    private val handler: ChannelViewModel
) : f.b.a0.f_2<Any, Any> {

    // region Public Methods

    @Suppress("UNCHECKED_CAST")
    override fun f(arguments: Any): Any {
        // `pair` holds the number's first element and `phoneNumber` its second; both calls take
        // them in that order.
        val pair = (arguments as Pair<String, String>).first
        val phoneNumber = arguments.second
        // Adding a number to the blacklist always comes paired with removing it from the
        // whitelist.
        val blacklistRoutine = handler.userGeneratedDatabaseApi.insertPhoneNumberToBlacklist(pair, phoneNumber)
        val whitelistRoutine = handler.userGeneratedDatabaseApi.deletePhoneNumberFromWhitelist(pair, phoneNumber)

        return blacklistRoutine
                .b(whitelistRoutine.j())
                .d(f.b.s.j(Unit))
    }

    // endregion

}
