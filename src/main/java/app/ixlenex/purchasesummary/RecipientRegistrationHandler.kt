/*
 * Turns a recipient registration into a stream of Result<Unit> states. It starts with
 * Result.Loading, then validates the e-mail, then stores the opt-in through gyftInteractor. Any
 * error along the way is replaced by ErrorMapper's value.
 */
package app.ixlenex.purchasesummary

import app.ixlenex.purchasesummary.ui.EmailValidationCompletable
import app.util.GeneralHelpers
import com.norratra.GabrielRobocallBlocker.service.model.RecipientRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function as f_2
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.operators.completable.CompletableCreate as b_2

class RecipientRegistrationHandler(private val viewModel: GyftPurchaseSummaryViewModel) : f_2<RecipientRedeemPointsRegistration, Flowable<Result<Unit>>> {

    override fun apply(recipientRedeemPointsRegistration: RecipientRedeemPointsRegistration): Flowable<Result<Unit>> {
        // The validation runs only on subscription, so a bad e-mail fails before the opt-in
        // Completable is subscribed. insertOptIn(...) itself is still called right away, while the
        // chain is built.
        val emailValidationCompletable = EmailValidationCompletable(recipientRedeemPointsRegistration)
        // validate the e-mail first, then store the opt-in
        val insertOptInCompletable = b_2(emailValidationCompletable)
                .observeOn(Schedulers.io())
                .andThen(viewModel.gyftInteractor.insertOptIn(recipientRedeemPointsRegistration))
                .observeOn(Schedulers.computation())
        // onErrorReturn turns an upstream error into ErrorMapper's value and then completes the
        // stream. The UI therefore sees Loading, then either the success value or the mapped
        // error.
        return GeneralHelpers
                .subscribeSuccess(Result.Success(Unit), insertOptInCompletable)
                .startWith(Result.Loading)
                .onErrorReturn(ErrorMapper.INSTANCE)
                // subscribeSuccess, startWith and ErrorMapper each give a Result<Unit>.
                .map { @Suppress("UNCHECKED_CAST") (it as Result<Unit>) }
    }

}
