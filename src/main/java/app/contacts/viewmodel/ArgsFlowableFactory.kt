/*
 * Wraps its input, which must be an Array<Any>, in a Single whose emissions come from a
 * ContactDataModelSource built from it.
 */
package app.contacts.viewmodel

import io.reactivex.Single
import io.reactivex.functions.Function
import contacts.ui.mapper.ContactDataModelSource

class ArgsFlowableFactory(private val viewModel: ContactsViewModel) : Function<Any, Single<*>> {
	override fun apply(obj: Any): Single<*> {
		return Single.create(ContactDataModelSource(obj as Array<Any>))
	}
}
