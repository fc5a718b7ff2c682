/*
 * Turns any throwable into a fixed error UI model, ignoring its content. The model has
 * visibilities gone, visible, gone, a fixed message, and a retry lambda bound to the view model.
 */
package app.zalleFen

import android.view.View

import app.zallefen.model.ZalleFenErrorUiModel
import app.zallefen.model.ZalleFenUiModel
import app.ui.zallefen.state.RetryEmitLambda
import io.reactivex.functions.Function

class CriticalErrorMapper(
    private val viewModel: ZalleFenViewModel
) : Function<Throwable, ZalleFenUiModel> {
    override fun apply(throwable: Throwable): ZalleFenUiModel = ZalleFenErrorUiModel(
        View.GONE,
        View.VISIBLE,
        View.GONE,
        "Critical error occurred!",
        RetryEmitLambda(viewModel)
    )
}
