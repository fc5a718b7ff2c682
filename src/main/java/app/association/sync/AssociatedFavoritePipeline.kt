package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

/**
 * The complement of AssociationProcessFunction: a Success with data takes this flow only when
 * playFabId is set.
 */
class AssociatedFavoritePipeline(private val viewModel: AssociationViewModel) : f.b.a0.f_2<Any, f.b.g_2<*>> {
    override fun f(t: Any): f.b.g_2<*> {
        val processing = t as Processing<*>
        // Only an association that already has a PlayFab id goes through the associated invitation flow
        val pipeline = if (processing.result is Result.Success<*> &&
            ((processing.result as Result.Success<*>).data as Association?)?.playFabId != null
        ) {
            // DeepLinkFunction must run before AssociatedUriFunction, which receives its Uri; both
            // rely on the Success check above.
            val base = f.b.s.j(Unit)
                .l(f.b.d0.a.c)
                .g(DeepLinkFunction(viewModel, processing))
                .l(f.b.d0.a.b)
                .g(AssociatedUriFunction(viewModel, processing))
                .i(IntentResultMapper)
                .z(Result.Loading)
                .i(f.b.b0.b.a.d, AssociatedErrorLogger(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)
                .s(ThrowableToIdleMapper)
                .p(ProcessingResultFunction(processing))
            base
        } else {
            // Error, Loading, Success with null data, or a missing PlayFab id all yield this
            // instead.
            f.b.b0.e.b.x.e
        }
        return pipeline
    }
}
