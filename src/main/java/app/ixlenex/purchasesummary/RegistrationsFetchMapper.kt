package app.ixlenex.purchasesummary

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import f.b.a0.f_2
import f.b.b0.e.b.x
import f.b.g_2

/**
 * Returns the selected-account stream only when a successful result contains a
 * UserRedeemPointsRegistration; any other case returns x.e.
 */
class RegistrationsFetchMapper(private val viewModel: GyftPurchaseSummaryViewModel) : f_2<Result<List<Registration>>, g_2<out Any>> {

    override fun f(result: Result<List<Registration>>): g_2<out Any> {
        return when {
            isInvalidRegistrationCacheResult(result) -> {
                x.e
            }
            else -> {
                // This cast holds because isInvalidRegistrationCacheResult returned true for every
                // non-Success result.
                val data = (result as Result.Success).data
                data
                        .firstOrNull { it is UserRedeemPointsRegistration }
                        ?.let {
                            // The whole list goes to AccountSelectionMapper, so selected indexes
                            // count positions in data, not only the user entry.
                            viewModel.selectedAccountIndex
                                    .F(AccountSelectionMapper(viewModel, data))
                        }
                        ?: x.e
            }
        }
    }

    private fun isInvalidRegistrationCacheResult(result: Result<List<Registration>>): Boolean {
        if (result !is Result.Success) {
            return true
        }
        return result.data == null
    }

}
