/*
 * Sealed base of the loading, error and success states, which share three layout visibility
 * values.
 */
package app.zallefen.model

sealed class ZalleFenUiModel(open val loadingLayoutVisibility: Int, open val errorLayoutVisibility: Int, open val mainLayoutVisibility: Int)
