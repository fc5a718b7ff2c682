/*
 * Turns the deep-link Uri into a dial-intent Single by passing the association's phone and that
 * Uri to IntentSingles.buildDialIntent.
 */
package app.association.sync

import io.reactivex.Single
import io.reactivex.functions.Function
import android.net.Uri
import app.intent.IntentSingles
import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

class AssociatedUriFunction(private val viewModel: AssociationViewModel, private val processing: Processing<*>) : Function<Any, Single<*>> {
    override fun apply(t: Any): Single<*> {
        val uri = t as Uri
        // Reads the data as a non-null Association; AssociatedFavoritePipeline checks for a
        // Success whose playFabId is set before this runs.
        val association = (processing.result as Result.Success<*>).data as Association
        return IntentSingles.buildDialIntent(viewModel, association.phone, uri)
    }
}
