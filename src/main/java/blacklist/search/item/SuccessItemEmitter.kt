/*
 * Turns one BlacklistDataModel into a success row when a Single subscribes. It chooses the label
 * texts, the thumbnail URI and whether the spinner or the delete icon shows. The attached delete
 * action pushes the model's phone onto the view model's delete subject.
 */
package blacklist.search.item

import android.net.Uri
import android.view.View
import app.blacklist.viewmodel.BlacklistViewModel
import blacklist.search.model.BlacklistUiModel
import blacklist.search.model.BlacklistDataModel
import blacklist.search.model.BlacklistSuccessItemUiModel
import com.norratra.GabrielRobocallBlocker.ui.search.blacklist.exception.BlacklistInvalidSuccessUiModelException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

/**
 * Class to emit [BlacklistSuccessItemUiModel] items from [BlacklistDataModel]
 */
class SuccessItemEmitter(private val dataModel: BlacklistDataModel,
                         private val presenter: BlacklistViewModel): v<BlacklistUiModel> {

    override fun subscribe(emitter: t<BlacklistUiModel>) {
        try {
            val name = dataModel.name
            // With a contact name, the name is the main text and the phone is the second line;
            // without one, the phone becomes the main text and phoneText is null, so name null
            // with phone "123" gives ("123", null).
            val nameText = name ?: dataModel.phone
            val phoneText = name?.let {
                dataModel.phone
            }

            var pictureUri: Uri? = null
            // A parse failure only drops the picture and does not fail the row.
            try {
                pictureUri = dataModel.photoThumbnail?.let {
                    Uri.parse(it)
                }
            } catch (e: Exception) {
                // Fail silently
            }

            val progressBarVisibility: Int
            val deleteIconVisibility: Int
            // The two visibilities are always opposite: a processing row shows the spinner in
            // place of the delete icon.
            if (dataModel.processing) {
                progressBarVisibility = View.VISIBLE
                deleteIconVisibility = View.GONE
            } else {
                progressBarVisibility = View.GONE
                deleteIconVisibility = View.VISIBLE
            }

            val deleteAction = DeleteNumberAction(
                    presenter,
                    dataModel
            )


            emitter.onSuccess(BlacklistSuccessItemUiModel(
                    nameText,
                    phoneText,
                    pictureUri,
                    progressBarVisibility,
                    deleteIconVisibility,
                    deleteAction
            ))
        } catch (e: Exception) {
            emitter.onError(BlacklistInvalidSuccessUiModelException)
        }
    }
}
