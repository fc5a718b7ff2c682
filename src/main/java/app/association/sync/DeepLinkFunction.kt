/*
 * Ignores its Unit trigger and asks the deep-link interactor for an associated-favorite deep link
 * built from the association's sharedGroupId.
 */
package app.association.sync

import io.reactivex.Single
import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

class DeepLinkFunction(private val viewModel: AssociationViewModel, private val processing: Processing<*>) : Function<Any, Single<*>> {
    override fun apply(t: Any): Single<*> {
        val unit = t as Unit
        // Treats the data as a non-null Association; AssociatedFavoritePipeline calls this only
        // after it has checked that.
        val sharedId = ((processing.result as Result.Success<*>).data as Association).sharedGroupId
        return viewModel.deepLinkInteractor.value.generateAssociatedFavoriteDeepLinkSingle(sharedId)
    }
}
