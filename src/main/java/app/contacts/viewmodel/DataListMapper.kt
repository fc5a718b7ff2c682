package app.contacts.viewmodel

class DataListMapper(private val viewModel: ContactsViewModel) : f.b.a0.f_2<List<*>, f.b.g_2<*>> {
	override fun f(obj: List<*>): f.b.g_2<*> {
		// Each whitelist change recomputes processing flags for this same list.
		return viewModel.whitelistChangesFlowable.F(
				ProcessingItemsMapper(obj, viewModel)
		)
	}
}
