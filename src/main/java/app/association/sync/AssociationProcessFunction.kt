package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

/**
 * The complement of AssociatedFavoritePipeline: a Success with data takes this flow only when
 * playFabId is null.
 */
class AssociationProcessFunction(private val viewModel: AssociationViewModel) : f.b.a0.f_2<Any, f.b.g_2<*>> {
    override fun f(t: Any): f.b.g_2<*> {
        val processing = t as Processing<*>
        // Only a found association without a PlayFab id goes through the non-associated invitation flow
        val pipeline = if (processing.result is Result.Success<*> &&
            (processing.result as Result.Success<*>).data != null &&
            ((processing.result as Result.Success<*>).data as Association).playFabId == null
        ) {
            // FavoriteDeepLinkMapper must run before PhoneUriFunction, whose Uri input it
            // produces; both read this same processing.
            val base = f.b.s.j(Unit)
                .l(f.b.d0.a.c)
                .g(FavoriteDeepLinkMapper(viewModel, processing))
                .l(f.b.d0.a.b)
                .g(PhoneUriFunction(viewModel, processing))
                .i(IntentSuccessMapper)
                .z(Result.Loading)
                .i(f.b.b0.b.a.d, NonAssociatedErrorLogger(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)
                .s(ExceptionToIdleMapper)
                .p(RebindProcessingFunction(processing))
            base
        } else {
            // Every other result falls here: Error, Loading, Success with null data, or an
            // association with a PlayFab id.
            f.b.b0.e.b.x.e
        }
        return pipeline
    }
}
