/*
 * Pairs the given contact list with each emission of the whitelisted numbers stream as [contacts,
 * numbers].
 */
package app.contacts.viewmodel

import io.reactivex.Flowable
import io.reactivex.functions.Function

class WhitelistedNumbersCombiner(private val viewModel: ContactsViewModel) : Function<Any, Flowable<*>> {
	override fun apply(obj: Any): Flowable<*> {
		val contactPhoneList = obj as List<*>
		return viewModel.whitelistInteractor.whitelistedNumbersFlowable()
				.map(ContactPhoneListPairer(contactPhoneList))
	}
}
