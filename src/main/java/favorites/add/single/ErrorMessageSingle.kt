/*
 * Single source that emits the localized unknown-error text, read from the view model's
 * application resources, for display when another step fails.
 */
package favorites.add.single

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.zallefen.createteam.exception.CreateTeamInvalidErrorMessageException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v
import app.association.sync.AssociationViewModel as AddFavoriteViewModel

class ErrorMessageSingle(
    val context: AddFavoriteViewModel
) : v<String> {

    override fun subscribe(emitter: t<String>) {
        try {
            val errorMessage = context.application.getString(R.string.error_unknown_error_occurred)
            emitter.onSuccess(errorMessage)
        } catch (e: Exception) {
            // A failed resource lookup emits this shared error instance instead of the original
            // exception.
            emitter.onError(CreateTeamInvalidErrorMessageException.instance)
        }
    }
}
