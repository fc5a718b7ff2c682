/*
 * Maps one Processing value to the invitation flow for an association that already has a PlayFab
 * id, emitting Loading and then a dial-intent result. Every emitted result is wrapped again with
 * the input's processing id. Errors are reported and replaced by what ThrowableToIdleMapper emits,
 * so the inner stream does not fail.
 */
package app.association.sync

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

class AssociatedFavoritePipeline(private val viewModel: AssociationViewModel) : Function<Any, Flowable<*>> {
    override fun apply(t: Any): Flowable<*> {
        val processing = t as Processing<*>
        // Only an association that already has a PlayFab id goes through the associated invitation flow
        val pipeline = if (processing.result is Result.Success<*> &&
            ((processing.result as Result.Success<*>).data as Association?)?.playFabId != null
        ) {
            // Steps run in order: the deep link is fetched on the io scheduler, then the dial
            // intent is built from that URI on the computation scheduler, with Loading put ahead
            // of both.
            val base = Single.just(Unit)
                .observeOn(Schedulers.io())
                .flatMap(DeepLinkFunction(viewModel, processing))
                .observeOn(Schedulers.computation())
                .flatMap(AssociatedUriFunction(viewModel, processing))
                .flatMapPublisher(IntentResultMapper.INSTANCE)
                .startWith(Result.Loading)
                .doOnError(AssociatedErrorLogger(viewModel))
                .onErrorResumeNext(ThrowableToIdleMapper.INSTANCE as Function<Throwable, Flowable<Any?>>)
                .map(RebindProcessingFunction(processing))
            // The map sits after onErrorResumeNext, so items from the error fallback also carry
            // the original id.
            base
        } else {
            // Error results and associations without a PlayFab id get a Flowable that never emits
            // or completes.
            Flowable.never<Any>()
        }
        return pipeline
    }
}
