/*
 * Maps a tab to a Single created from a new AllTeamsTabSubscriber holding that tab and viewModel;
 * Single.create runs it again on each subscription.
 */
package app.leaderboard

import io.reactivex.Single
import app.team.leaderboard.mapper.AllTeamsTabSubscriber
import io.reactivex.functions.Function as f_2

class TournamentTabUiMapper(private val viewModel: LeaderboardViewModel) :
    f_2<LeaderboardTab, Single<*>> {
    override fun apply(tab: LeaderboardTab): Single<*> =
        AllTeamsTabSubscriber(tab, viewModel).toSingle()

    private fun AllTeamsTabSubscriber.toSingle(): Single<*> = Single.create(this)
}
