package app.association.sync

import favorites.add.model.AddFavoriteDataModel
import favorites.add.single.SuccessItemSingle

class DataModelCreateFunction(private val viewModel: AssociationViewModel) : f.b.a0.f_2<Any, f.b.s<*>> {
    override fun f(t: Any): f.b.s<*> {
        val model = t as AddFavoriteDataModel
        // Each data model gets its own SuccessItemSingle, built with this viewModel.
        val success = f.b.b0.e.f.a(SuccessItemSingle(model, viewModel))
        return success
    }
}
