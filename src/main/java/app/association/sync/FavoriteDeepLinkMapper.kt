/*
 * Produces the favorite deep link Uri for an association by passing its sharedGroupId to the deep
 * link interactor.
 */
package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import android.net.Uri
import io.reactivex.functions.Function

class FavoriteDeepLinkMapper(
    private val viewModel: AssociationViewModel,
    private val processing: Processing<Association>
) : Function<Unit, Single<Uri>> {

    /**
     * Precondition: processing.result must be Result.Success, or the cast throws; the lazy
     * interactor is resolved on the first call.
     */
    override fun apply(unit: Unit): Single<Uri> =
        viewModel.deepLinkInteractor.value.generateNonAssociatedFavoriteDeepLinkSingle((processing.result as Result.Success).data.sharedGroupId)
}
