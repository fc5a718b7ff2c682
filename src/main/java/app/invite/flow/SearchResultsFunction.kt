/*
 * Filters one contact list again on each value of the view model's searchResult stream, so every
 * query change emits a newly filtered list.
 */
package app.invite.flow

import app.invitation.InvitationDataModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class SearchResultsFunction(
    private val viewModel: InviteViewModel
) : Function<List<InvitationDataModel>, Flowable<List<InvitationDataModel>>> {

    override fun apply(t: List<InvitationDataModel>): Flowable<List<InvitationDataModel>> {
        return viewModel.searchResult
            .map(SearchFilter(t))
    }
}
