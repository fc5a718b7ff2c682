/*
 * Casts any UI model to the error model; other subtypes throw ClassCastException.
 */
package app.zalleFen

import app.zallefen.model.ZalleFenErrorUiModel
import app.zallefen.model.ZalleFenUiModel
import io.reactivex.functions.Function

object ContentStateCaster : Function<ZalleFenUiModel, ZalleFenErrorUiModel> {
    override fun apply(uiModel: ZalleFenUiModel): ZalleFenErrorUiModel = uiModel as ZalleFenErrorUiModel
}
