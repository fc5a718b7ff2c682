/*
 * Adapts the whitelist interactor's delete call to a Function, so flatMapCompletable can run it
 * for one fixed number, ignoring its Unit input.
 */
package app.contacts.viewmodel

import io.reactivex.Completable
import io.reactivex.functions.Function

class DeleteWhitelistNumber(private val viewModel: ContactsViewModel, private val phoneNumber: String) : Function<Unit, Completable> {

	override fun apply(obj: Unit): Completable {
		return viewModel.whitelistInteractor.deletePhoneNumberFromWhitelist(phoneNumber)
	}
}
