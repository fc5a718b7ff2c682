/*
 * Emits the ZalleFen loading state: loading indicator visible, error and team leaderboard entries
 * hidden.
 */
package app.ui.zallefen.state

import android.view.View

import app.zallefen.model.ZalleFenLoadingUiModel

import com.norratra.GabrielRobocallBlocker.ui.zallefen.exception.ZalleFenInvalidLoadingUiModelException

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * A single stateless instance, reused for every subscription.
 */
internal object LoadingUiModelEmitter : SingleOnSubscribe<ZalleFenLoadingUiModel> {


    override fun subscribe(emitter: SingleEmitter<ZalleFenLoadingUiModel>) {

        try {
            val uiModel = ZalleFenLoadingUiModel(
                    loadingVisibility = View.VISIBLE, errorVisibility = View.GONE, teamLeaderboardEntriesVisibility = View.GONE
            )
            emitter.onSuccess(uiModel)

        } catch (t: Exception) {
            emitter.onError(ZalleFenInvalidLoadingUiModelException.instance)
        }
    }

}
