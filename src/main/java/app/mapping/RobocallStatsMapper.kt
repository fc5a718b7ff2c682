package app.mapping

import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.RobocallStats
import search.ui.model.SearchDataModel

class RobocallStatsMapper(private val phoneNumber: String) :
    Function<Any, Any> {
    override fun apply(t: Any): Any {

        // The number comes from the constructor. For example, safeVotes 3 and unsafeVotes 7 give
        // safeVotes 3 and unsafeVotes 7.
        t as RobocallStats

        // Generate model to put on UI
        return SearchDataModel(
            phoneNumber = phoneNumber,
            safeVotes = t.safeVotes,
            unsafeVotes = t.unsafeVotes
        )
    }
}
