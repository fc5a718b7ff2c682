/*
 * On subscription, turns a ContactsDataModel into a contact list item UI model, mapping its
 * processing and whitelisted flags to view visibilities, a heart icon and a click action. A
 * whitelisted number gets the red heart and a removal action. Any other number gets the grey heart
 * and an add action, and both actions write to subjects on the same view model.
 */
package contacts.ui.mapper

import android.net.Uri
import android.view.View
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.search.contacts.exception.ContactsInvalidSuccessUiModelException
import app.contacts.viewmodel.ContactsViewModel
import contacts.ui.model.ContactsDataModel
import contacts.ui.model.ContactsSuccessItemUiModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class SuccessItemUiModelSource(
        private val dataModel: ContactsDataModel,
        private val host: ContactsViewModel
) : SingleOnSubscribe<ContactsSuccessItemUiModel> {

    override fun subscribe(emitter: SingleEmitter<ContactsSuccessItemUiModel>) {
        try {
            val photoThumbnailString = dataModel.photoThumbnail

            // A thumbnail string that fails to parse yields a null Uri instead of failing the
            // whole item.
            val photoThumbnailUri = try {
                Uri.parse(photoThumbnailString)
            } catch (ex: Exception) {
                null
            }

            // These two visibilities are always opposites: for example, processing=true gives a
            // VISIBLE progress bar and a GONE whitelist button.
            val progressBarVisibility =
                    if (dataModel.processing) View.VISIBLE
                    else View.GONE
            val actionVisibility =
                    if (dataModel.processing) View.GONE
                    else View.VISIBLE
            val whitelistButtonImageResource =
                    if (dataModel.whitelisted) R.drawable.icons8_heart_red_48
                    else R.drawable.icons8_heart_grey_48

            val whitelistAction = if (dataModel.whitelisted) {
                RemoveFromWhitelistAction(host, dataModel.phoneNumber)
            } else {
                AddToWhitelistAction(host, dataModel.phoneNumber)
            }

            val model = ContactsSuccessItemUiModel(
                    nameText = dataModel.name,
                    photoThumbnailUri = photoThumbnailUri,
                    progressBarVisibility = progressBarVisibility,
                    whitelistButtonVisiblity = actionVisibility,
                    whitelistButtonImageResource = whitelistButtonImageResource,
                    whitelistAction = whitelistAction
            )

            emitter.onSuccess(model)
        } catch (ex: Exception) {
            // Any other failure is reported as this fixed exception, and the cause is discarded.
            emitter.onError(ContactsInvalidSuccessUiModelException)
        }
    }
}
