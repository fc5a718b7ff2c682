/*
 * Reads the phone number, contact and detection status from the overlay intent. From these it
 * derives the photo, caller text, status text and report action, then emits one CallOverlayUiModel
 * to the Single subscriber. Any exception while building the model becomes the shared
 * CallOverlayInvalidUiModelException instance, except an unparsable photo uri, which only leaves
 * the photo null.
 */
package app.calloverlay.viewmodel.uimodel

import android.content.Intent
import android.net.Uri
import app.calloverlay.CallOverlayViewModel
import app.calloverlay.model.CallOverlayUiModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.model.DetectionStatus
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.ui.calloverlay.exception.CallOverlayInvalidUiModelException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

/**
 * Builds the [CallOverlayUiModel] from the overlay [Intent] and emits it, or emits
 * [CallOverlayInvalidUiModelException] when that fails.
 */
class UiModelSource(private val intent: Intent, private val viewModel: CallOverlayViewModel) : v<CallOverlayUiModel> {

    override fun subscribe(emitter: t<CallOverlayUiModel>) {
        try {
            val number = intent.getStringExtra("com.norratra.GabrielRobocallBlocker.extra.EXTRA_OVERLAY_PHONE_NUMBER")
            val contact = intent.getParcelableExtra<PhoneBookContact?>(
                "com.norratra.GabrielRobocallBlocker.extra.EXTRA_OVERLAY_CONTACT"
            )

            // This inner catch handles a parse failure, so a bad thumbnail alone does not reach
            // the outer catch and fail the whole model.
            val photoThumbnailUri: Uri? = try {
                contact?.photoThumbnailUri?.let(Uri::parse)
            } catch (e: Exception) {
                // an unparsable uri leaves the photo empty
                null
            }

            // Caller text falls back from the contact name to the raw number to the unknown-call
            // string; a contact without a name but with a number shows the number.
            val callerText = contact?.name ?: number
            ?: viewModel.application.getString(R.string.call_unknown)

            val detectionStatus = intent
                .getSerializableExtra("com.norratra.GabrielRobocallBlocker.extra.EXTRA_OVERLAY_DETECTION_STATUS")

            // Statuses are compared by identity; any other status, or a missing extra, shows the
            // unknown-call text.
            val detectionStatusText: String = when {
                detectionStatus === DetectionStatus.SPOOFED -> {
                    viewModel.application.getString(R.string.call_spoofed)
                }

                detectionStatus === DetectionStatus.SPOOF_UNKNOWN -> {
                    viewModel.application.getString(R.string.call_spoof_unknown)
                }

                detectionStatus === DetectionStatus.LIKELY_SPAM -> {
                    viewModel.application.getString(R.string.call_likely_spam)
                }

                detectionStatus === DetectionStatus.CONFIRMED_SPAM -> {
                    viewModel.application.getString(R.string.call_confirmed_spam)
                }

                else -> {
                    viewModel.application.getString(R.string.call_unknown)
                }
            }

            // Without a number, the report action does nothing, since BlockNumberAction needs a
            // number to pass to reportCallSubject.
            val reportOverlayAction = number?.let { BlockNumberAction(viewModel, it) }
                    ?: NoOpAction

            emitter.onSuccess(
                CallOverlayUiModel(
                    photoThumbnailUri = photoThumbnailUri,
                    callerText = callerText,
                    detectionStatusText = detectionStatusText,
                    reportAction = reportOverlayAction
                )
            )
        } catch (e: Exception) {
            // The original cause is dropped, so subscribers only see the shared exception
            // instance.
            emitter.onError(CallOverlayInvalidUiModelException.instance)
        }
    }
}
