/*
 * Takes a pair of strings, an id first and a normalized phone second, and reads whether that
 * number is whitelisted. That boolean is passed to WhitelistToggleMapper as a Completable step,
 * and the whitelist state is then read again and emitted.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

class WhitelistCheckMapper(
    private val handler: ChannelViewModel
) : Function<Any, Single<Boolean>> {

    override fun apply(any: Any): Single<Boolean> {
        val pair = any as Pair<*, *>
        val playFabId = pair.first as String
        val normalizedPhone = pair.second as String
        // The second isPhoneNumberWhitelisted Single is subscribed only after the toggle
        // Completable completes, so it reports the state after that step. An error in the first
        // read or in the toggle skips the second read.
        return handler
            .userGeneratedDatabaseApi.isPhoneNumberWhitelisted(playFabId, normalizedPhone)
            .flatMapCompletable(
                WhitelistToggleMapper(
                    handler,
                    playFabId,
                    normalizedPhone
                )
            )
            .andThen(
                handler
                    .userGeneratedDatabaseApi.isPhoneNumberWhitelisted(
                        playFabId,
                        normalizedPhone
                    )
            )
    }
}
