/*
 * Unwraps the registration list from a result that must be a Result.Success; any other result
 * fails the cast with ClassCastException.
 */
package app.ixlenex.purchasesummary

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2

object SuccessDataExtractor : f_2<Result<List<Registration>>, List<Registration>> {

    override fun apply(result: Result<List<Registration>>): List<Registration> {
        return (result as Result.Success).data
    }

}
