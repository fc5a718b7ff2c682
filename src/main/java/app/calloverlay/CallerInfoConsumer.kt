package app.calloverlay

import app.calloverlay.model.CallOverlayUiModel
import com.norratra.GabrielRobocallBlocker.ui.calloverlay.CallOverlayActivity
import io.reactivex.functions.Consumer

/**
 * Shows the caller (contact name or number), the detection verdict and the contact's photo, and
 * arms the decline button with the model's report action.
 */
class CallerInfoConsumer(private val activity: CallOverlayActivity) : Consumer<CallOverlayUiModel> {
    override fun accept(uiModel: CallOverlayUiModel) {
        activity.callerTextView.text = uiModel.callerText
        activity.detectionStatusTextView.text = uiModel.detectionStatusText
        // Without a thumbnail the placeholder from the layout stays.
        uiModel.photoThumbnailUri?.let { activity.callerPhotoImageView.setImageURI(it) }
        activity.reportAction = uiModel.reportAction
    }
}
