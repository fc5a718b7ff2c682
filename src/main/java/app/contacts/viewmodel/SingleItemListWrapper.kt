/*
 * Wraps one UI model in a one-element list, so the error branch matches the list type of the
 * others.
 */
package app.contacts.viewmodel

import io.reactivex.functions.Function
import contacts.ui.model.ContactsUiModel

object SingleItemListWrapper : Function<ContactsUiModel, List<ContactsUiModel>> {

	override fun apply(obj: ContactsUiModel): List<ContactsUiModel> {
		return listOf(obj)
	}
}
