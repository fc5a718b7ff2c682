/*
 * Builds the load stream for one tapped id. It fetches that id's phone number on the io scheduler,
 * runs AssociationLookupFunction on the number, and wraps the Association in Result.Success on the
 * computation scheduler.
 */
package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class AssociationLoader(private val viewModel: AssociationViewModel) :
    Function<String, Flowable<Processing<Association>>> {

    override fun apply(id: String): Flowable<Processing<Association>> {
        // startWith sits before the final map, so Loading also passes through
        // ProcessingWithIdFunction(id). A failing lookup comes after Loading was already emitted,
        // so subscribers see Loading and then whatever ErrorToIdleMapper supplies once the error
        // is logged.
        return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(PhoneByContactIdMapper(viewModel, id))
            .flatMap(AssociationLookupFunction(viewModel))
            .observeOn(Schedulers.computation())
            .flatMapPublisher(AssociationToResultMapper)
            .startWith(Result.Loading)
            .doOnError(AssociationErrorLogger(viewModel))
            .onErrorResumeNext(ErrorToIdleMapper.INSTANCE as Function<Throwable, Flowable<Result<Association>>>)
            .map(ProcessingWithIdFunction(id)) as Flowable<Processing<Association>>
    }
}
