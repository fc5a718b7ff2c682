/*
 * Fetches the SIM country ISO from the telephony API, passes it with the given number to
 * DeleteWhitelistNumberMapper, and emits Unit once that Completable finishes.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

internal class PhoneNumberSimCountryMapper2(private val handler: ChannelViewModel) : Function<String, Single<Unit>> {

    override fun apply(t: String): Single<Unit> {
        val number = t as String
        val phoneNumber = number

        return handler
            .telephonyApi
            .simCountryIsoSingle()
            .flatMapCompletable(DeleteWhitelistNumberMapper(handler, phoneNumber))
            .andThen(Single.just(Unit))
    }
}
