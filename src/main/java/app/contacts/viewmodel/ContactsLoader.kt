package app.contacts.viewmodel

import io.reactivex.Single
import io.reactivex.functions.Function

class ContactsLoader constructor(
    private val viewModel: ContactsViewModel,
) : Function<Unit, Single<*>> {
    /**
     * The Unit input only triggers a fresh load; its value is ignored.
     */
    override fun apply(unit: Unit): Single<*> {
        return viewModel.contactsInteractor.contactsSingle()
    }
}
