package app.association.sync

class DataModelsMapFunction(private val viewModel: AssociationViewModel) : f.b.a0.f_2<Any, f.b.g_2<*>> {
    override fun f(t: Any): f.b.g_2<*> {
        val models = t as List<*>
        // Each models list is passed into a new SearchResultFilter applied to searchResults.
        return viewModel.searchResults.p(SearchResultFilter(models))
    }
}
