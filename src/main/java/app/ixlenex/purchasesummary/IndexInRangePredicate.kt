/*
 * Tests whether a selected index is below the size of a registrations list held in a successful
 * result.
 */
package app.ixlenex.purchasesummary

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2

class IndexInRangePredicate(private val result: Result<List<Registration>>) : f_2<Int, Boolean> {

    override fun apply(selectedIndex: Int): Boolean {
        // Requires a Result.Success, or the cast throws; with 3 registrations, indexes 0 to 2 give
        // true and 3 gives false.
        return selectedIndex < (result as Result.Success).data.size
    }

}
