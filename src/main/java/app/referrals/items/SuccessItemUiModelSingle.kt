/*
 * Maps one ReferralsDataModel to the list item shown for that contact. Progress bar visibility,
 * dimming and invite button state come from the processing and blocked flags. The item's invite
 * action is bound to the contact's id. A failure building the item is reported as
 * ReferralsInvalidSuccessItemUiModelException.
 */
package app.referrals.items

import android.net.Uri
import android.view.View

import app.referrals.viewmodel.ReferralsViewModel
import app.referrals.model.ReferralsDataModel
import app.referrals.model.ReferralsSuccessItemUiModel

import com.norratra.GabrielRobocallBlocker.ui.zallefen.referrals.exception.ReferralsInvalidSuccessItemUiModelException

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class SuccessItemUiModelSingle(
    private val dataModel: ReferralsDataModel,
    private val viewModel: ReferralsViewModel) : v<ReferralsSuccessItemUiModel> {
    override fun subscribe(emitter: t<ReferralsSuccessItemUiModel>) {
        try {

            // For example, processing=true gives VISIBLE with alpha 1.0 and a disabled button;
            // blocked=true alone gives GONE, 0.7 and a disabled button; both false gives GONE, 1.0
            // and an enabled button.
            emitter.onSuccess(ReferralsSuccessItemUiModel(
                dataModel.name,
                try {
                    // Any exception from parsing the thumbnail string yields a null Uri, so the
                    // item is still built without a photo.
                    Uri.parse(dataModel.photoThumbnail)
                } catch (e: Exception) {
                    null
                },
                if (dataModel.processing) View.VISIBLE else View.GONE,
                if (dataModel.blocked) 0.7F else 1.0F,
                !dataModel.processing && !dataModel.blocked,
                RemoveContactIdAction(viewModel, dataModel)))
        } catch (e: Exception) {
            emitter.onError(ReferralsInvalidSuccessItemUiModelException)
        }
    }
}
