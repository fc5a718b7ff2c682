/*
 * Looks up the SIM country ISO code, then passes it with the phone number to VotesQueryMapper to
 * get that number's RobocallStats.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single
import com.norratra.GabrielRobocallBlocker.service.model.RobocallStats

class VoteMapper(private val handler: ChannelViewModel) :
    Function<String, Single<RobocallStats>> {

    override fun apply(phoneNumber: String) =
        handler.telephonyApi.simCountryIsoSingle()
            .flatMap(VotesQueryMapper(handler, phoneNumber))
}
