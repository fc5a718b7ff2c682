package app.mapping

import com.norratra.GabrielRobocallBlocker.service.model.RobocallStats
import search.ui.model.SearchDataModel

class RobocallStatsMapper(private val phoneNumber: String) :
    f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {

        // The number comes from the constructor. For example, safeVotes 3 and unsafeVotes 7 give
        // votesSafe 3 and votesUnsafe 7.
        t as RobocallStats

        // Generate model to put on UI
        return SearchDataModel(
            phoneNumber = phoneNumber,
            votesSafe = t.safeVotes,
            votesUnsafe = t.unsafeVotes
        )
    }
}
