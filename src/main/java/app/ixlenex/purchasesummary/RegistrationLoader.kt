/*
 * Supplies the switchMap in the view model with the stream of registrations from the gift
 * interactor.
 */
package app.ixlenex.purchasesummary

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import io.reactivex.Flowable
import io.reactivex.functions.Function as f_2

class RegistrationLoader(private val viewModel: GyftPurchaseSummaryViewModel) : f_2<Unit, Flowable<List<Registration>>> {
    /**
     * The Unit input is ignored, and each call asks the interactor for a new stream.
     */
    override fun apply(unit: Unit) = viewModel.gyftInteractor.loadRedeemOptInRegistrationsFlowable()
}
