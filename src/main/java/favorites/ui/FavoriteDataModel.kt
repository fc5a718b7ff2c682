package favorites.ui

/**
 * One favorite as the favorites list loads it: the PlayFab id, the display name, and whether the
 * row is selected (busy). Data class, so equal fields compare equal.
 */
data class FavoriteDataModel(
    val id: String,
    val name: String,
    val selected: Boolean
)
