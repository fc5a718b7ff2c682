/*
 * Turns each leaderboard entry into a Single built from a new SuccessItemSubscriber holding that
 * entry and viewModel; LeaderboardResultMapper calls it once per entry.
 */
package app.leaderboard

import io.reactivex.Single
import app.team.leaderboard.mapper.SuccessItemSubscriber
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import io.reactivex.functions.Function as f_2

class TeamEntryMapper(private val viewModel: LeaderboardViewModel) :
    f_2<TeamLeaderboardEntry, Single<*>> {

    override fun apply(entry: TeamLeaderboardEntry): Single<*> =
        SuccessItemSubscriber(entry, viewModel).toSingle()

    /**
     * Single.create runs this subscriber again for every subscription to the returned Single.
     */
    private fun SuccessItemSubscriber.toSingle(): Single<*> = Single.create(this)
}
