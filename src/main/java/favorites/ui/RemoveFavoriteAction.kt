/*
 * When invoked, emits the favourite's id into the view model's searchSubject.
 */
package favorites.ui

import app.mapping.result.FavoritesViewModel

class RemoveFavoriteAction(
    private val presenter: FavoritesViewModel,
    private val dataModel: MyFavoriteDataModel
) : () -> Unit {
    override fun invoke() {
        presenter.searchSubject.onNext(dataModel.id)
    }
}
