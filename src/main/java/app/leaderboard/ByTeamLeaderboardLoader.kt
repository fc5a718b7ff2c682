/*
 * Builds a fresh by-team leaderboard stream on each apply. ByTeamLeaderboardFetcher runs on io,
 * LeaderboardListMapper turns the list into Result items on computation, and Result.Loading goes
 * out before any fetched item.
 */
package app.leaderboard

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import io.reactivex.functions.Function as f_2

class ByTeamLeaderboardLoader(private val viewModel: LeaderboardViewModel) :
    f_2<Unit, Flowable<Result<List<TeamLeaderboardEntry>>>> {

    /**
     * doOnError sits before onErrorReturn so ByTeamErrorConsumer still sees the throwable before
     * ErrorMapper's item replaces it and the stream completes.
     */
    override fun apply(unit: Unit): Flowable<Result<List<TeamLeaderboardEntry>>> = Single.just(unit)
        .observeOn(Schedulers.io())
        .flatMap(ByTeamLeaderboardFetcher(viewModel))
        .observeOn(Schedulers.computation())
        .flatMapPublisher(LeaderboardListMapper.INSTANCE)
        .startWith(Result.Loading)
        .doOnError(ByTeamErrorConsumer(viewModel)).onErrorReturn(ErrorMapper.INSTANCE)
}
