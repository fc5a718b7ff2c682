/*
 * Success state of the sealed UI model. Besides the three layout visibilities, it carries display
 * text for the name, team, points and rank, and a placeholder visibility and an icon visibility
 * for each of five levels.
 */
package app.zallefen.model

data class ZalleFenSuccessUiModel(
    override val loadingLayoutVisibility: Int,
    override val errorLayoutVisibility: Int,
    override val mainLayoutVisibility: Int,
    val displayNameText: String,
    val teamNameText: String,
    val pointsText: String,
    val rankText: String,
    val level1PlaceholderVisibility: Int,
    val level1IconVisibility: Int,
    val level2PlaceholderVisibility: Int,
    val level2IconVisibility: Int,
    val level3PlaceholderVisibility: Int,
    val level3IconVisibility: Int,
    val level4PlaceholderVisibility: Int,
    val level4IconVisibility: Int,
    val level5PlaceholderVisibility: Int,
    val level5IconVisibility: Int,
) : ZalleFenUiModel(loadingLayoutVisibility, errorLayoutVisibility, mainLayoutVisibility)
