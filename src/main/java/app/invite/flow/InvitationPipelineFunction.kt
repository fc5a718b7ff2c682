/*
 * Builds the contact list stream: admin check and contact load on the io scheduler, a name sort,
 * mapping to data models, then filtering again on every search query.
 */
package app.invite.flow

import app.invitation.InvitationDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class InvitationPipelineFunction(
    private val inviteViewModel: InviteViewModel
) : Function<Unit, Flowable<Result<List<InvitationDataModel>>>> {

    override fun apply(t: Unit): Flowable<Result<List<InvitationDataModel>>> {
        // switchMap drops filtering of an older list when a newer one arrives; startWith emits
        // Loading first, and an error is reported and then replaced through
        // ReplayCompletionMapper, so the Flowable completes instead of failing.
        return Single.just(Unit)
            .subscribeOn(Schedulers.io())
            .flatMap(AdminCheckFunction(inviteViewModel))
            .subscribeOn(Schedulers.io())
            .map(SortContactsByNameFunction)
            .flatMapPublisher(ContactDataModelsMapper(inviteViewModel))
            .switchMap(SearchResultsFunction(inviteViewModel))
            .map(SearchStateMapper)
            .startWith(Result.Loading)
            .doOnError(ContactsErrorReporter(inviteViewModel))
            .onErrorReturn(ReplayCompletionMapper)
    }
}
