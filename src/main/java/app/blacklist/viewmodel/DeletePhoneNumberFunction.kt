/*
 * Holds one number and, ignoring its Unit input, returns the blacklist interactor's Completable
 * that removes it. DeleteNumberFunction calls it on the io scheduler.
 */
package app.blacklist.viewmodel

import io.reactivex.Completable
import io.reactivex.functions.Function

class DeletePhoneNumberFunction(
        private val viewModel: BlacklistViewModel,
        private val phoneNumber: String
) : Function<Unit, Completable> {

    override fun apply(unit: Unit): Completable {
        return viewModel.blacklistInteractor.value.deletePhoneNumberFromBlacklist(phoneNumber)
    }
}
