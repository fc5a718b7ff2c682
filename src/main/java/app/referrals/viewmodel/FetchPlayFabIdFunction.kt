/*
 * Ignores its Unit input and looks up the PlayFab id associated with the captured contact id
 * through the associations interactor.
 */
package app.referrals.viewmodel

import io.reactivex.functions.Function as f_2
import io.reactivex.Single as s

class FetchPlayFabIdFunction(
        val viewModel: ReferralsViewModel,
        val contactId: String
) : f_2<Unit, s<String>> {

    override fun apply(t: Unit): s<String> =
            viewModel
                    .associationsInteractor
                    .associatedPlayFabIdByContactIdSingle(contactId)
}
