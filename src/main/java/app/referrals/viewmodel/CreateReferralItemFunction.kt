package app.referrals.viewmodel

import app.referrals.items.SuccessItemUiModelSingle
import app.referrals.model.ReferralsDataModel
import f.b.a0.f_2
import f.b.s

class CreateReferralItemFunction(
        val viewModel: ReferralsViewModel
) : f_2<ReferralsDataModel, s<*>> {

    /**
     * Wraps each data model in its own SuccessItemUiModelSingle, which also receives the view
     * model.
     */
    override fun f(t: ReferralsDataModel): s<*> =
            f.b.b0.e.f.a(
                    SuccessItemUiModelSingle(
                            t,
                            viewModel))
}
