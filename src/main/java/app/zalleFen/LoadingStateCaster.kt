/*
 * Casts any UI model to the success model; other subtypes throw ClassCastException.
 */
package app.zalleFen

import app.zallefen.model.ZalleFenSuccessUiModel
import app.zallefen.model.ZalleFenUiModel
import io.reactivex.functions.Function

object LoadingStateCaster : Function<ZalleFenUiModel, ZalleFenSuccessUiModel> {
    override fun apply(uiModel: ZalleFenUiModel): ZalleFenSuccessUiModel = uiModel as ZalleFenSuccessUiModel
}
