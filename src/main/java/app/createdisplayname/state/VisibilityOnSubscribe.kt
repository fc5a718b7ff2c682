/*
 * Maps a request Result to the visibility of the loading and success groups and emits it once.
 */
package app.createdisplayname.state

import android.view.View
import app.createdisplayname.model.CreateDisplayNameUiModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class VisibilityOnSubscribe(private val result: Result<*>) : v<CreateDisplayNameUiModel> {

    override fun subscribe(emitter: t<CreateDisplayNameUiModel>) {
        // Idle and Error show the success group; Loading and Success both show the loading group,
        // so it stays up after a success.
        val model = when (result) {
            Result.Idle, is Result.Error -> CreateDisplayNameUiModel(
                loadingGroupVisibility = View.GONE,
                successGroupVisibility = View.VISIBLE
            )
            is Result.Loading -> CreateDisplayNameUiModel(
                loadingGroupVisibility = View.VISIBLE,
                successGroupVisibility = View.GONE
            )
            is Result.Success -> CreateDisplayNameUiModel(
                loadingGroupVisibility = View.VISIBLE,
                successGroupVisibility = View.GONE
            )
        }
        // No error path here: a model is emitted on every call.
        emitter.onSuccess(model)
    }

}
