/*
 * Runs the team invitation for one processed contact. The chain checks membership, associates the
 * contact, builds the deep link against the current team and then calls ArgumentsInvoker. It emits
 * Loading first and tags every later Result with the contact's id. The lookups run on the io
 * scheduler and the rest runs on computation. Errors are reported and then turned into values by
 * ProcessingSignalMapper.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function as f_2
import io.reactivex.schedulers.Schedulers

class ProcessingInviteFlow(
        private val viewModel: InviteViewModel
) : f_2<Any, Flowable<Processing<*>>> {
    override fun apply(value: Any) : Flowable<Processing<*>> {
        val processing = value as Processing<*>
        // only successfully processed contacts go on to the invitation, the rest emit nothing
        return if (processing.result is Result.Success)
            Single.just(Unit)
                    .observeOn(Schedulers.io())
                    .flatMap(AlreadyMemberCheckFunction(viewModel, processing as Processing<String>))
                    .flatMap(AlreadyMemberCheck(viewModel, processing))
                    .flatMap(AssociationTeamMapper(viewModel))
                    .observeOn(Schedulers.computation())
                    .flatMap(ArgumentsInvoker(viewModel))
                    .flatMapPublisher(ProcessingStateMapper)
                    .startWith(Result.Loading)
                    .doOnError(
                            AssociatedContactErrorReporter(viewModel),
                    )
                    .onErrorResumeNext(ProcessingSignalMapper)
                    .map(ProcessingResultMapper2(processing))
        else Flowable.never()
    }
}
