package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

class DeepLinkFunction(private val viewModel: AssociationViewModel, private val processing: Processing<*>) : f.b.a0.f_2<Any, f.b.s<*>> {
    override fun f(t: Any): f.b.s<*> {
        val unit = t as Unit
        // AssociatedFavoritePipeline builds this only for a Success with non-null Association
        // data; any other result makes these casts throw.
        val sharedId = ((processing.result as Result.Success<*>).data as Association).sharedGroupId
        return viewModel.deepLinkInteractor.value.generateAssociatedFavoriteDeepLinkSingle(sharedId)
    }
}
