package app.referrals.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Association
import f.b.a0.f_2
import f.b.s

class DeepLinkFunction(
        val viewModel: ReferralsViewModel
) : f_2<Association, s<Array<Any?>>> {

    /**
     * The link is generated from the association's sharedGroupId, then paired with its phone via
     * PhoneUriPairFunction.
     */
    override fun f(t: Association): s<Array<Any?>> =
            viewModel
                    .deepLinkInteractor
                    .value
                    .generateReferralDeepLinkSingle(t.sharedGroupId)
                    .k(PhoneUriPairFunction(t))
}
