/*
 * Reads the SIM country ISO from telephonyApi and pairs it with the incoming phone number, giving
 * (number, iso).
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import io.reactivex.functions.Function
import io.reactivex.Single

class BuildVoteChannelHandler(private val appServices: ChannelViewModel) :
    Function<String, Single<Pair<String, String>>> {

    override fun apply(it: String) =
        appServices.telephonyApi.simCountryIsoSingle().map(PhoneNumberWithSimCountryMapper(it))
}
