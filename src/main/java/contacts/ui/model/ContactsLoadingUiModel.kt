/*
 * Singleton UI model for the loading state, carrying no data.
 */
package contacts.ui.model

object ContactsLoadingUiModel : ContactsUiModel()
