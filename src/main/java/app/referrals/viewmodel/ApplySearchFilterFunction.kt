/*
 * Re-filters a fixed list of contact data models each time the view model's search flowable emits.
 */
package app.referrals.viewmodel

import app.referrals.model.ReferralsDataModel
import io.reactivex.functions.Function as f_2
import io.reactivex.Flowable as g_2

class ApplySearchFilterFunction(
        val viewModel: ReferralsViewModel
) : f_2<List<ReferralsDataModel>, g_2<List<ReferralsDataModel>>> {

    /**
     * LoadReferralsFunction calls this inside switchMap, so a newer contact list drops the filter
     * stream built for the older one.
     */
    override fun apply(t: List<ReferralsDataModel>): g_2<List<ReferralsDataModel>> =
            viewModel
                    .searchResultFlowable
                    .map(SearchFilterFunction(t))
}
