/*
 * Maps a registration result to a Boolean stream that depends on the selected account index.
 */
package app.ixlenex.purchasesummary

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable as g_2
import io.reactivex.functions.Function as f_2

class RegistrationResultMapper(
        private val viewModel: GyftPurchaseSummaryViewModel) : f_2<Result<List<Registration>>, g_2<Boolean>> {
    /**
     * A success with data follows the selected index. It emits a new Boolean through
     * IndexInRangePredicate each time the selection changes.
     */
    override fun apply(result: Result<List<Registration>>): g_2<Boolean> =
            if (result is Result.Success && result.data != null) {
                viewModel
                        .selectedAccountIndex
                        .map(IndexInRangePredicate(result))
            } else {
                // Loading, error or a success with null data all give one false value.
                g_2.just(false)
            }
}
