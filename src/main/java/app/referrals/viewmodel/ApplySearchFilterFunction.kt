package app.referrals.viewmodel

import app.referrals.model.ReferralsDataModel
import f.b.a0.f_2
import f.b.g_2

class ApplySearchFilterFunction(
        val viewModel: ReferralsViewModel
) : f_2<List<ReferralsDataModel>, g_2<List<ReferralsDataModel>>> {

    /**
     * Each search value from searchResultFlowable is applied to this same loaded list t.
     */
    override fun f(t: List<ReferralsDataModel>): g_2<List<ReferralsDataModel>> =
            viewModel
                    .searchResultFlowable
                    .p(SearchFilterFunction(t))
}
