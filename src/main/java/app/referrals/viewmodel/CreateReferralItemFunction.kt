package app.referrals.viewmodel

import app.referrals.items.SuccessItemUiModelSingle
import app.referrals.model.ReferralsDataModel
import io.reactivex.functions.Function as f_2
import io.reactivex.Single as s

class CreateReferralItemFunction(
        val viewModel: ReferralsViewModel
) : f_2<ReferralsDataModel, s<*>> {

    /**
     * Wraps each data model in its own SuccessItemUiModelSingle, which also receives the view
     * model.
     */
    override fun apply(t: ReferralsDataModel): s<*> =
            Single.create(
                    SuccessItemUiModelSingle(
                            t,
                            viewModel))
}
