package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

// Wraps WritePhoneNumberWhitelisted in a Completable for the given
// whitelist result
class PhoneWhitelistMapper(private val data: Pair<*, *>): Function<Any, Completable> {

    /**
     * A non-Boolean input throws before WritePhoneNumberWhitelisted is built.
     */
    override fun apply(t: Any): Completable = (t as Boolean).let { r ->
        Completable.create(WritePhoneNumberWhitelisted(data, r))
    }
}
