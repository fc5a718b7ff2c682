/*
 * Plain contact row data before it is mapped to a UI model.
 */
package contacts.ui.model

data class ContactsDataModel(
        val name: String,
        val photoThumbnail: String?,
        val phoneNumber: String,
        val whitelisted: Boolean,
        val processing: Boolean
)
