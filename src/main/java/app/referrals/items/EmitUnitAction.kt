/*
 * Signals a retry by pushing Unit into the view model's retrySubject.
 */
package app.referrals.items

import app.referrals.viewmodel.ReferralsViewModel

class EmitUnitAction(
    private val viewModel: ReferralsViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.retrySubject.onNext(Unit)
    }
}
