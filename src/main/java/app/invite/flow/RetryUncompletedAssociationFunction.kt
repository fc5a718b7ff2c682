/*
 * Retries an invitation whose association failed as uncompleted: it associates the contact, builds
 * the current team's invite link, builds the intent from the phone and Uri, and emits each result
 * as a Processing for the same item.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.interactor.associations.exception.AssociationsInteractorUncompletedAssociationException
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class RetryUncompletedAssociationFunction(
    private val viewModel: InviteViewModel
) : Function<Processing<String>, Flowable<Processing<*>>> {

    override fun apply(t: Processing<String>): Flowable<Processing<*>> {
        // Only an uncompleted association is retried as a non-associated invitation
        if ((t.result as? Result.Error)?.throwable is AssociationsInteractorUncompletedAssociationException) {
            // Runs on the io scheduler; startWith emits Loading first, an error is reported and
            // then converted by LoadingResultMapper into a final value, and every value is wrapped
            // by ProcessingResultMapper2 with the original processing.
            return Single.just(Unit)
                .subscribeOn(Schedulers.io())
                .flatMap(AssociateContactAction(viewModel, t))
                .flatMap(CurrentTeamInviteFunction(viewModel))
                .subscribeOn(Schedulers.io())
                .flatMap(ArgumentsInvokerAlt(viewModel))
                .flatMapPublisher(InvitationResultMapper)
                .startWith(Result.Loading)
                .doOnError(NonAssociatedInvitationErrorReporter(viewModel))
                .onErrorReturn(LoadingResultMapper)
                .map(ProcessingResultMapper2(t))
        }
        // Any other result, including Success and other errors, emits nothing and completes at
        // once.
        return Flowable.empty()
    }
}
