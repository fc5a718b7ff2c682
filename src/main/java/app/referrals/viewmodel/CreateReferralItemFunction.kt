/*
 * Maps each referrals data model to a Single whose item is built by SuccessItemUiModelSingle when
 * subscribed. The out-projected type lets it feed streams of the base UI model type.
 */
package app.referrals.viewmodel

import app.referrals.items.SuccessItemUiModelSingle
import app.referrals.model.ReferralsDataModel
import io.reactivex.functions.Function as f_2
import app.referrals.model.ReferralsUiModel
import io.reactivex.Single
import io.reactivex.Single as s

class CreateReferralItemFunction(
        val viewModel: ReferralsViewModel
) : f_2<ReferralsDataModel, s<out ReferralsUiModel>> {

    override fun apply(t: ReferralsDataModel): s<out ReferralsUiModel> =
            Single.create(
                    SuccessItemUiModelSingle(
                            t,
                            viewModel))
}
