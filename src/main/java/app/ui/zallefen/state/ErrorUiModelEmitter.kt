/*
 * Builds the ZalleFen error state: loading and nickname views hidden, the error view shown with a
 * caption chosen from the throwable, and a retry action bound to the view model.
 */
package app.ui.zallefen.state

import android.view.View

import app.zalleFen.ZalleFenViewModel
import app.zallefen.model.ZalleFenErrorUiModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnathorizedException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.exception.ZalleFenInvalidErrorUiModelException

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.io.IOException

internal class ErrorUiModelEmitter(
    private val throwable: Throwable, private val resources: ZalleFenViewModel
) : SingleOnSubscribe<ZalleFenErrorUiModel> {


    override fun subscribe(emitter: SingleEmitter<ZalleFenErrorUiModel>) {

        try {
            // The connection text applies to an IOException or any subclass, or to
            // PlayFabApiUnathorizedException whose direct cause is one. An IOException nested two
            // causes deep gets the unknown-error text.
            val errorCaption = if (
                (throwable is PlayFabApiUnathorizedException && throwable.cause is IOException)
                || (throwable is IOException)
            ) {
                resources.application.getString(R.string.error_connection)
            } else {
                resources.application.getString(R.string.error_unknown_error_occurred)
            }

            // RetryEmitLambda pushes onto the view model's refreshSubject when the retry action
            // runs.
            val uiModel = ZalleFenErrorUiModel(loadingVisibility = View.GONE,
                                               errorVisibility = View.VISIBLE,
                                               nicknameVisibility = View.GONE,
                                               errorCaption = errorCaption,
                                               retryAction = RetryEmitLambda(resources))

            emitter.onSuccess(uiModel)

        } catch (t: Exception) {
            // Any failure is replaced by the shared exception instance, so the original cause is
            // not passed on.
            emitter.onError(ZalleFenInvalidErrorUiModelException.instance)
        }

    }


}
