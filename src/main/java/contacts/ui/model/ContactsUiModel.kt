/*
 * Common sealed parent of the loading, error and success item models.
 */
package contacts.ui.model

sealed class ContactsUiModel
