/*
 * Maps one Processing value to the invitation flow for a found association that has no PlayFab id
 * yet. A deep link is built on the io scheduler and turned into a dial intent on the computation
 * scheduler, with Loading emitted first. Every result, including the error fallback from
 * ExceptionToIdleMapper, is wrapped again with the input's processing id.
 */
package app.association.sync

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

class AssociationProcessFunction(private val viewModel: AssociationViewModel) : Function<Any, Flowable<*>> {
    override fun apply(t: Any): Flowable<*> {
        val processing = t as Processing<*>
        // Only a found association without a PlayFab id goes through the non-associated invitation flow
        val pipeline = if (processing.result is Result.Success<*> &&
            (processing.result as Result.Success<*>).data != null &&
            ((processing.result as Result.Success<*>).data as Association).playFabId == null
        ) {
            // The unchecked cast for FavoriteDeepLinkMapper holds because the condition above has
            // already proved that data is a non-null Association.
            val base = Single.just(Unit)
                .observeOn(Schedulers.io())
                .flatMap(FavoriteDeepLinkMapper(viewModel, processing as Processing<Association>))
                .observeOn(Schedulers.computation())
                .flatMap(PhoneUriFunction(viewModel, processing))
                .flatMapPublisher(IntentSuccessMapper.INSTANCE)
                .startWith(Result.Loading)
                .doOnError(NonAssociatedErrorLogger(viewModel))
                .onErrorResumeNext(ExceptionToIdleMapper.INSTANCE as Function<Throwable, Flowable<Any?>>)
                .map(RebindProcessingFunction(processing))
            base
        } else {
            // An error result, a null association, or an association that already has a PlayFab id
            // all yield a Flowable that never emits or completes.
            Flowable.never<Any>()
        }
        return pipeline
    }
}
