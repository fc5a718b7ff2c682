/*
 * Passes only loading UI models and drops every other UI state.
 */
package app.zalleFen

import app.zallefen.model.ZalleFenLoadingUiModel
import app.zallefen.model.ZalleFenUiModel
import io.reactivex.functions.Predicate

object StateTypeFilter : Predicate<ZalleFenUiModel> {
    override fun test(uiModel: ZalleFenUiModel): Boolean = uiModel is ZalleFenLoadingUiModel
}
