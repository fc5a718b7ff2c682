package app.leaderboard

import app.leaderboard.item.LeaderboardListLoadingItemUiModel
import app.team.leaderboard.mapper.ErrorItemSubscriber
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import f.b.a0.f_2
import f.b.b0.e.b.r0

class LeaderboardResultMapper(private val viewModel: LeaderboardViewModel) :
    f_2<Result<*>, f.b.s<*>> {

    /**
     * Loading and any other Result variant fall to the else branch and show one loading item.
     */
    override fun f(result: Result<*>): f.b.s<*> =
        when (result) {
            is Result.Success -> {
                val list = result.data
                if (list != null) {
                    // Only Iterable is checked at runtime; a wrong element type fails later,
                    // inside TeamEntryMapper.
                    @Suppress("UNCHECKED_CAST")
                    val items = f.b.g_2.n(list as Iterable<TeamLeaderboardEntry>)
                        .m(TeamEntryMapper(viewModel))
                    r0(items)
                } else {
                    // A success without data is shown like a pending load
                    f.b.s.j(listOf(LeaderboardListLoadingItemUiModel))
                }
            }
            is Result.Error -> {
                val throwable = result.throwable
                // The error row is wrapped by ListOfItemMapper; EmptyListOnErrorMapper supplies an
                // empty list for failures.
                f.b.b0.e.f.a(ErrorItemSubscriber(throwable, viewModel))
                    .k(ListOfItemMapper)
                    .o(EmptyListOnErrorMapper)
            }
            else -> {
                f.b.s.j(listOf(LeaderboardListLoadingItemUiModel))
            }
        }
}
