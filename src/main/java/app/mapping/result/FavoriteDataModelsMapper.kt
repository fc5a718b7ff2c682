package app.mapping.result

import com.norratra.GabrielRobocallBlocker.service.model.MyFavorite

import f.b.s

import favorites.ui.FavoriteDataModel

object FavoriteDataModelsMapper : f.b.a0.f_2 {

	override fun f(models: Any): s<List<FavoriteDataModel>> {
		@Suppress("UNCHECKED_CAST")
		models as List<MyFavorite>
		// Presized to the input count; an empty input yields an empty list.
		val dataModels = ArrayList<FavoriteDataModel>(models.size)
		for(favorite in models){
			val name = favorite.name
			val id = favorite.playfabId
			// Every favorite starts unselected, with id taken from playfabId.
			dataModels.add(FavoriteDataModel(id, name, selected = false))
		}
		return s.j(dataModels.toList())
	}
}
