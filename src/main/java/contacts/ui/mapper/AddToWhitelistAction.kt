/*
 * Invoking pushes the stored phone number into the view model's add-to-whitelist subject.
 */
package contacts.ui.mapper

import app.contacts.viewmodel.ContactsViewModel

class AddToWhitelistAction(
        private val host: ContactsViewModel,
        private val phoneNumber: String
) : () -> Unit {

    override fun invoke() {
        host.addToWhitelistSubject.onNext(phoneNumber)
    }
}
