/*
 * Casts each received item to Disposable and adds it to the view model's disposables collection.
 */
package app.contacts.viewmodel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SubscriptionConsumer(private val viewModel: ContactsViewModel) : Consumer<Any> {
	override fun accept(item: Any) {
		viewModel.disposables.add(item as Disposable)
	}
}
