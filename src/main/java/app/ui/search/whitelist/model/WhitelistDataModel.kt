/*
 * Holds a phone, the contact's optional name and thumbnail, and a processing flag.
 */
package app.ui.search.whitelist.model

data class WhitelistDataModel(
  val name: String?,
  val phone: String,
  val photoThumbnail: String?,
  val processing: Boolean,
)
