package app.contacts.viewmodel

/**
 * The cast throws for any item that is not an f.b.y.c_2.
 */
class SubscriptionConsumer(private val viewModel: ContactsViewModel) : f.b.a0.e_2<Any> {
	override fun accept(item: Any) {
		viewModel.disposables.c(item as f.b.y.c_2)
	}
}
