/*
 * Builds, for one contact id, a stream of Processing values that starts with Loading and runs the
 * AssociatedPlayFabIdFunction lookup on the io scheduler. It maps the lookup's outcome on
 * computation and tags every Result with the contact id.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Result

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function as f_2
import io.reactivex.schedulers.Schedulers

class InviteByContactIdFlow(
        private val viewModel: InviteViewModel
) : f_2<Any, Flowable<Processing<String>>> {
    override fun apply(contactId: Any): Flowable<Processing<String>> =
            Single.just(Unit)
                    .observeOn(Schedulers.io())
                    .flatMap(AssociatedPlayFabIdFunction(viewModel, contactId as String))
                    .observeOn(Schedulers.computation())
                    .flatMapPublisher(ResultStateMapper)
                    .startWith(Result.Loading)
                    .doOnError(
                            AssociatedPlayFabIdErrorReporter(viewModel),
                    )
                    .onErrorResumeNext(ResultSignalMapper)
                    .map(ContactIdResultMapper(contactId))
}
