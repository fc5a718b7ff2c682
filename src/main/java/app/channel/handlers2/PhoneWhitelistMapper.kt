package app.channel.handlers2

// Wraps WritePhoneNumberWhitelisted in a Completable for the given
// whitelist result
class PhoneWhitelistMapper(private val data: Pair<*, *>): f.b.a0.f_2<Any, Any> {

    /**
     * A non-Boolean input throws before WritePhoneNumberWhitelisted is built.
     */
    override fun f(t: Any) = (t as Boolean).let { r ->
        f.b.b0.e.a.b_2(WritePhoneNumberWhitelisted(data, r))
    }
}
