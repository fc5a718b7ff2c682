/*
 * Maps a tab to a Single created from a new YourTeamTabSubscriber holding that tab and viewModel;
 * Single.create runs it again on each subscription.
 */
package app.leaderboard

import io.reactivex.Single
import app.team.leaderboard.mapper.YourTeamTabSubscriber
import io.reactivex.functions.Function as f_2

class TeamTabUiMapper(private val viewModel: LeaderboardViewModel) :
    f_2<LeaderboardTab, Single<*>> {
    override fun apply(tab: LeaderboardTab): Single<*> =
        YourTeamTabSubscriber(tab, viewModel).toSingle()

    private fun YourTeamTabSubscriber.toSingle(): Single<*> = Single.create(this)
}
