/*
 * Maps a WhitelistDataModel to a success item, emitting it once or
 * WhitelistInvalidSuccessUiModelException if building throws.
 */
package app.ui.search.whitelist.mapper

import android.net.Uri
import android.view.View
import app.mapping.store.WhitelistViewModel
import app.ui.search.whitelist.model.WhitelistDataModel
import app.ui.search.whitelist.model.WhitelistItemUiModel
import app.ui.search.whitelist.model.WhitelistSuccessItemUiModel
import com.norratra.GabrielRobocallBlocker.ui.search.whitelist.exception.WhitelistInvalidSuccessUiModelException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class BuildSuccessItemOnSubscribe(
  private val dataModel: WhitelistDataModel,
  private val whitelistViewModel: WhitelistViewModel
) : SingleOnSubscribe<WhitelistItemUiModel> {

  override fun subscribe(emitter: SingleEmitter<WhitelistItemUiModel>) {
    try {
      // Without a name, the phone becomes the title and the subtitle is null; while processing,
      // the progress bar shows and the delete button hides, and the reverse otherwise.
      emitter.onSuccess(
        WhitelistSuccessItemUiModel(
          dataModel.name ?: dataModel.phone,
          if (dataModel.name == null) null else dataModel.phone,
          try {
            // A thumbnail that Uri.parse rejects, such as null, becomes a null Uri instead of
            // failing the item.
            Uri.parse(dataModel.photoThumbnail)
          } catch (e: Exception) {
            null
          },
          if (dataModel.processing) View.VISIBLE else View.GONE,
          if (dataModel.processing) View.GONE else View.VISIBLE,
          DeleteContactAction(whitelistViewModel, dataModel),
        )
      )
    } catch (e: Exception) {
      emitter.onError(WhitelistInvalidSuccessUiModelException)
    }
  }
}
