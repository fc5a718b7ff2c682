/*
 * Turns an AddFavoriteDataModel into a SuccessItemUiModel row and emits it through an RxJava
 * single source. The row's invite action feeds the contact id back into the view model's
 * actionSubject, and the processing flag decides whether the progress bar shows.
 */
package favorites.add.single

import android.net.Uri
import android.view.View
import com.norratra.GabrielRobocallBlocker.ui.settings.favorites.add.exception.AddFavoriteInvalidPhoneBookContactException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v
import app.association.sync.AssociationViewModel as AddFavoriteViewModel
import favorites.add.model.AddFavoriteDataModel
import favorites.add.model.SuccessItemUiModel
import favorites.add.model.UiModel

class SuccessItemSingle(
    val dataModel: AddFavoriteDataModel,
    val context: AddFavoriteViewModel
) : v<UiModel> {

    override fun subscribe(emitter: t<UiModel>) {
        try {
            // Name
            val displayNameText = dataModel.name

            // Icon
            val photoThumbnailUri = dataModel.photoThumbnail.let {
                // A thumbnail that fails to parse becomes a null Uri instead of failing the whole
                // row.
                try {
                    Uri.parse(it)
                } catch (ignored: Exception) {
                    null
                }
            }

            // Action
            val inviteAction: () -> Unit = { context.actionSubject.onNext(dataModel.id) }

            // Progress
            val progressBarVisibility = (if (dataModel.processing) View.VISIBLE else View.GONE)

            // Combine
            val model = SuccessItemUiModel(
                displayNameText = displayNameText,
                inviteButtonAlpha = 1f,
                inviteButtonEnabled = true,
                progressBarVisibility = progressBarVisibility,
                photoThumbnailUri = photoThumbnailUri,
                inviteAction = inviteAction
            )
            emitter.onSuccess(model)
        } catch (e: Exception) {
            emitter.onError(AddFavoriteInvalidPhoneBookContactException)
        }
    }
}
