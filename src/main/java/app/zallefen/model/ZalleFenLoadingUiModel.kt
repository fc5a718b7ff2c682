/*
 * Loading state of the sealed UI model, which carries only the three layout visibilities.
 */
package app.zallefen.model

data class ZalleFenLoadingUiModel(override val loadingLayoutVisibility: Int, override val errorLayoutVisibility: Int, override val mainLayoutVisibility: Int) : ZalleFenUiModel(loadingLayoutVisibility, errorLayoutVisibility, mainLayoutVisibility)
