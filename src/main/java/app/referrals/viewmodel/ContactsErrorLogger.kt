/*
 * Reports a failure of the contacts stream as an error event through playFabInteractor, with the
 * throwable's text.
 */
package app.referrals.viewmodel

import io.reactivex.functions.Consumer as e_2

class ContactsErrorLogger(val viewModel: ReferralsViewModel) : e_2<Throwable> {

    override fun accept(t: Throwable) {

        viewModel.playFabInteractor.reportEvent(
                "error_referrals_view_model",
                "contactsFlowable.doOnError=$t")
    }
}
