/*
 * Replaces any error with an empty list, so a failed UI model build shows nothing instead of
 * failing.
 */
package app.contacts.viewmodel

import io.reactivex.functions.Function
import contacts.ui.model.ContactsUiModel

object EmptyListOnError : Function<Throwable, List<ContactsUiModel>> {
	override fun apply(obj: Throwable): List<ContactsUiModel> {
		return emptyList()
	}
}
