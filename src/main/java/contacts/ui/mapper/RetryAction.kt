/*
 * Invoking emits Unit on the view model's retry subject.
 */
package contacts.ui.mapper

import app.contacts.viewmodel.ContactsViewModel

class RetryAction(
        private val host: ContactsViewModel
) : () -> Unit {

    override fun invoke() {
        host.retrySubject.onNext(Unit)
    }
}
