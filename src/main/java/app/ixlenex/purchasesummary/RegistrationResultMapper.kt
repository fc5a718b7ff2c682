package app.ixlenex.purchasesummary

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2

class RegistrationResultMapper(
        private val viewModel: GyftPurchaseSummaryViewModel) : f_2<Result<List<Registration>>, f.b.g_2<Boolean>> {
    /**
     * Only a Success with non-null data is checked against the selected index; Loading, Error or
     * null data map to false.
     */
    override fun f(result: Result<List<Registration>>): f.b.g_2<Boolean> =
            if (result is Result.Success && result.data != null) {
                viewModel
                        .selectedAccountIndex
                        .p(IndexInRangePredicate(result))
            } else {
                f.b.g_2.o(false)
            }
}
