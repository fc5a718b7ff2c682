/*
 * Immutable favourite record; its id is what RemoveFavoriteAction sends to the view model.
 */
package favorites.ui

data class MyFavoriteDataModel(
    val id: String,
    val name: String,
    val processing: Boolean
)
