/*
 * Turns a contact list into a Single of the per-contact phone results, skipping contacts whose
 * lookup fails.
 */
package app.contacts.viewmodel

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.flowable.FlowableToListSingle

class ContactsFlowableMapper(private val viewModel: ContactsViewModel) : Function<List<*>, Single<*>> {
	override fun apply(obj: List<*>): Single<*> {
		val contacts = obj
		// flatMap does not keep the input order.
		return Flowable.fromIterable(contacts as List<Any>).flatMap(ContactPhoneLookup(viewModel)).toList()
	}
}
