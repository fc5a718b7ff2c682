/*
 * Calls playFabApi.getVotesSingle with the constructor's phone number and the incoming String and
 * returns its Single of RobocallStats; non-String input throws ClassCastException.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single
import com.norratra.GabrielRobocallBlocker.service.model.RobocallStats

class VotesQueryMapper(
        val database: ChannelViewModel,
        val phoneNumber: String) : Function<Any, Single<RobocallStats>> {
    override fun apply(result: Any): Single<RobocallStats> {
        result as String
        return database.playFabApi.getVotesSingle(phoneNumber, result)
    }
}
