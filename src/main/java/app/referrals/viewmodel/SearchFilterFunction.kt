/*
 * Filters a fixed list of contact data models against the latest search Result. It returns the
 * whole list unless a non-blank search text arrived as a Success.
 */
package app.referrals.viewmodel

import app.referrals.model.ReferralsDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2

// Keeps the data models whose display name contains the searched text, ignoring case.
@Suppress("SpellCheckingInspection")
class SearchFilterFunction(
        val dataModels: List<ReferralsDataModel>
) : f_2<Result<String>, List<ReferralsDataModel>> {

    override fun apply(t: Result<String>): List<ReferralsDataModel> =
            when (t) {
                is Result.Success -> when {
                    // A null, empty or whitespace-only query, and any result other than Success,
                    // return the list unfiltered. For example, the query "an" keeps "Anna" and
                    // "Dan".
                    t.data.isNullOrBlank() -> dataModels

                    else -> dataModels
                            .filter { it.name.contains(t.data, ignoreCase = true) }
                }

                else -> dataModels
            }
}
