/*
 * Holds one candidate favorite's id, name, optional thumbnail and processing flag.
 */
package favorites.add.model

data class AddFavoriteDataModel(
    val id: String,
    val name: String,
    val photoThumbnail: String?,
    val processing: Boolean
)
