/*
 * Casts any UI model to the loading model; other subtypes throw ClassCastException.
 */
package app.zalleFen

import app.zallefen.model.ZalleFenLoadingUiModel
import app.zallefen.model.ZalleFenUiModel
import io.reactivex.functions.Function

object ContentViewCaster : Function<ZalleFenUiModel, ZalleFenLoadingUiModel> {
    override fun apply(uiModel: ZalleFenUiModel): ZalleFenLoadingUiModel = uiModel as ZalleFenLoadingUiModel
}
