/*
 * For an association, asks the deep-link interactor for a referral link built from its shared
 * group id, then pairs the association's phone with the returned Uri.
 */
package app.referrals.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.functions.Function as f_2
import io.reactivex.Single as s

class DeepLinkFunction(
        val viewModel: ReferralsViewModel
) : f_2<Association, s<Array<Any?>>> {

    override fun apply(t: Association): s<Array<Any?>> =
            viewModel
                    .deepLinkInteractor
                    .generateReferralDeepLinkSingle(t.sharedGroupId)
                    .map(PhoneUriPairFunction(t))
}
