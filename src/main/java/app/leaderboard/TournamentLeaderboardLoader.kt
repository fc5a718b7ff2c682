/*
 * Builds a fresh tournament leaderboard stream on each apply. TournamentLeaderboardFetcher runs on
 * io, LeaderboardSuccessWrapper turns the list into Result items on computation, and
 * Result.Loading goes out before any fetched item.
 */
package app.leaderboard

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import io.reactivex.functions.Function as f_2

class TournamentLeaderboardLoader(private val viewModel: LeaderboardViewModel) :
    f_2<Unit, Flowable<Result<List<TeamLeaderboardEntry>>>> {

    /**
     * doOnError sits before onErrorReturn so TournamentErrorConsumer still sees the throwable
     * before ErrorResultMapper's item replaces it and the stream completes.
     */
    override fun apply(unit: Unit): Flowable<Result<List<TeamLeaderboardEntry>>> = Single.just(unit)
        .observeOn(Schedulers.io())
        .flatMap(TournamentLeaderboardFetcher(viewModel))
        .observeOn(Schedulers.computation())
        .flatMapPublisher(LeaderboardSuccessWrapper.INSTANCE)
        .startWith(Result.Loading)
        .doOnError(TournamentErrorConsumer(viewModel)).onErrorReturn(ErrorResultMapper.INSTANCE)
}
