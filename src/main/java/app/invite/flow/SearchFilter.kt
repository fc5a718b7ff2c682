/*
 * Filters data models by a search query: a non-blank Success keeps models whose displayName
 * contains the query ignoring case, and any other result returns the full list.
 */
package app.invite.flow

import app.invitation.InvitationDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

class SearchFilter(
    private val dataModels: List<InvitationDataModel>
) : Function<Result<String>, List<InvitationDataModel>> {

    override fun apply(t: Result<String>): List<InvitationDataModel> {
        if (t is Result.Success && t.data != null && !t.data.isBlank()) {
            return dataModels.filter {
                // E.g. query "ann" keeps "Joanna" and "ANN" but not "Ana".
                it.displayName.contains(t.data, true)
            }
        }
        return dataModels
    }
}
