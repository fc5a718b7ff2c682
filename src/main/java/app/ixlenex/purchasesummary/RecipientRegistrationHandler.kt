package app.ixlenex.purchasesummary

import app.ixlenex.purchasesummary.ui.EmailValidationCompletable
import app.util.GeneralHelpers
import com.norratra.GabrielRobocallBlocker.service.model.RecipientRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2
import f.b.b0.e.a.b_2

class RecipientRegistrationHandler(private val viewModel: GyftPurchaseSummaryViewModel) : f_2<RecipientRedeemPointsRegistration, Any> {

    override fun f(recipientRedeemPointsRegistration: RecipientRedeemPointsRegistration): Any {
        // insertOptIn is called while this chain is built, not after validation; the ordering
        // applies only to the value it returns.
        val emailValidationCompletable = EmailValidationCompletable(recipientRedeemPointsRegistration)
        // validate the e-mail first, then store the opt-in
        val insertOptInCompletable = b_2(emailValidationCompletable)
                .i(f.b.d0.a.c)
                .b(viewModel.gyftInteractor.insertOptIn(recipientRedeemPointsRegistration))
                .i(f.b.d0.a.b)
        // Completion yields Result.Success(Unit) for this registration.
        return GeneralHelpers
                .subscribeSuccess(Result.Success(Unit), insertOptInCompletable)
                .z(Result.Loading)
                .u(ErrorMapper)
    }

}
