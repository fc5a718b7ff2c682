/*
 * Turns a registrations result into account selection. It proceeds only when a Success holds a
 * UserRedeemPointsRegistration; each selectedAccountIndex value then goes through
 * AccountSelectionMapper with the full list. Every other case yields a stream that never emits.
 */
package app.ixlenex.purchasesummary

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import io.reactivex.functions.Function as f_2
import io.reactivex.Flowable as g_2

class RegistrationsFetchMapper(private val viewModel: GyftPurchaseSummaryViewModel) : f_2<Result<List<Registration>>, g_2<out Any>> {

    override fun apply(result: Result<List<Registration>>): g_2<out Any> {
        return when {
            // Flowable.never() neither emits nor completes, so downstream simply waits for the
            // next result.
            isInvalidRegistrationCacheResult(result) -> {
                g_2.never()
            }
            else -> {
                val data = (result as Result.Success).data
                data
                        .firstOrNull { it is UserRedeemPointsRegistration }
                        ?.let {
                            // switchMapSingle drops the pending Single when a new index arrives,
                            // so only the latest selection's result comes through.
                            viewModel.selectedAccountIndex
                                    .switchMapSingle(AccountSelectionMapper(viewModel, data))
                        }
                        ?: g_2.never()
            }
        }
    }

    /**
     * Non-success results and Success with null data both count as invalid.
     */
    private fun isInvalidRegistrationCacheResult(result: Result<List<Registration>>): Boolean {
        if (result !is Result.Success) {
            return true
        }
        return result.data == null
    }

}
