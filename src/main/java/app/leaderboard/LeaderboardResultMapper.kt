/*
 * Maps one Result to a Single of list rows: one row per Success entry, one error row for Error,
 * and a single loading row otherwise.
 */
package app.leaderboard

import io.reactivex.Flowable
import io.reactivex.Single
import app.team.leaderboard.item.LoadingListItem as LeaderboardListLoadingItemUiModel
import app.team.leaderboard.mapper.ErrorItemSubscriber
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.flowable.FlowableToListSingle as r0

class LeaderboardResultMapper(private val viewModel: LeaderboardViewModel) :
    f_2<Result<*>, Single<*>> {

    override fun apply(result: Result<*>): Single<*> =
        when (result) {
            is Result.Success -> {
                val list = result.data
                if (list != null) {
                    @Suppress("UNCHECKED_CAST")
                    val items = Flowable.fromIterable(list as Iterable<TeamLeaderboardEntry>)
                        .flatMapSingle(TeamEntryMapper(viewModel))
                    // Collects the mapped rows into one list, and an empty data list gives an
                    // empty list; flatMapSingle merges rows as they complete, so their order may
                    // differ from the entry order.
                    r0(items)
                } else {
                    // A success without data is shown like a pending load
                    Single.just(listOf(LeaderboardListLoadingItemUiModel))
                }
            }
            is Result.Error -> {
                val throwable = result.throwable
                // ErrorItemSubscriber yields one LeaderboardListItem, which is wrapped in a
                // one-item list to match the other branches; if building it fails, the branch
                // yields an empty list instead.
                Single.create(ErrorItemSubscriber(throwable, viewModel))
                    .map(ListOfItemMapper)
                    .onErrorReturn(EmptyListOnErrorMapper)
            }
            else -> {
                // Any Result that is neither Success nor Error shows one loading row, the same as
                // a success without data.
                Single.just(listOf(LeaderboardListLoadingItemUiModel))
            }
        }
}
