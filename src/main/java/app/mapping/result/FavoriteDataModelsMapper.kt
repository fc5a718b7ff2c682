/*
 * Converts fetched favorites into FavoriteDataModel entries, keeping each one's name and playfab
 * id, and emits them all as one Single.
 */
package app.mapping.result

import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.MyFavorite

import io.reactivex.Single as s

import favorites.ui.FavoriteDataModel

object FavoriteDataModelsMapper : Function<Any, s<List<FavoriteDataModel>>> {

	override fun apply(models: Any): s<List<FavoriteDataModel>> {
		@Suppress("UNCHECKED_CAST")
		models as List<MyFavorite>
		// Presized to the input count; every entry starts unselected, and an empty input yields an
		// empty list.
		val dataModels = ArrayList<FavoriteDataModel>(models.size)
		for(favorite in models){
			val name = favorite.name
			val id = favorite.playfabId
			dataModels.add(FavoriteDataModel(id, name, selected = false))
		}
		return s.just(dataModels.toList())
	}
}
