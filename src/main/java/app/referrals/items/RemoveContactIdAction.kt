/*
 * When invoked, sends the bound data model's id into the view model's inviteSubject.
 */
package app.referrals.items

import app.referrals.viewmodel.ReferralsViewModel
import app.referrals.model.ReferralsDataModel

class RemoveContactIdAction(
    private val viewModel: ReferralsViewModel,
    private val dataModel: ReferralsDataModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.inviteSubject.onNext(dataModel.id)
    }
}
