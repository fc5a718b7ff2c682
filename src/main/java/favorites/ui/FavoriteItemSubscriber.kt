/*
 * On subscribe, wraps a favourite's name and a RemoveFavoriteAction into a success item UI model
 * and emits it. Any exception thrown while building the model is passed to onError instead.
 */
package favorites.ui

import app.mapping.result.FavoritesViewModel
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class FavoriteItemSubscriber(
    private val dataModel: MyFavoriteDataModel,
    private val presenter: FavoritesViewModel
) : v<Any> {
    override fun subscribe(emitter: t<Any>) {
        try {
            val uiModel = MyFavoriteSuccessItemUiModel(
                dataModel.name,
                RemoveFavoriteAction(presenter, dataModel)
            )

            emitter.onSuccess(uiModel)
        } catch (throwable: Exception) {
            emitter.onError(throwable)
        }
    }
}
