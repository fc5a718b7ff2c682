package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class WhitelistCheckMapper(
    private val handler: ChannelViewModel
) : Function<Any, Any> {

    override fun apply(any: Any): Any {
        // The input must be a Pair of two Strings, or a cast throws.
        val pair = any as Pair<*, *>
        val playFabId = pair.first as String
        val normalizedPhone = pair.second as String
        // The whitelist query is built twice: once to feed WhitelistToggleMapper and once as the
        // argument to d.
        return handler
            .getUserGeneratedDatabaseApi().isPhoneNumberWhitelisted(playFabId, normalizedPhone)
            .h(
                WhitelistToggleMapper(
                    handler,
                    playFabId,
                    normalizedPhone
                )
            )
            .d(
                handler
                    .getUserGeneratedDatabaseApi().isPhoneNumberWhitelisted(
                        playFabId,
                        normalizedPhone
                    )
            )
    }
}
