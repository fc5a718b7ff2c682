package blacklist.search.model

/**
 * Model class representing a blacklist item
 */
data class BlacklistDataModel(val name: String?,
                              val phone: String,
                              val photoThumbnail: String?,
                              val processing: Boolean)
