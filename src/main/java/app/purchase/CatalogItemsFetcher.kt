/*
 * Maps a Unit trigger to the interactor's PlayFab catalog query, so a chain can start the fetch
 * with flatMap.
 */
package app.purchase

import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCatalogItem
import io.reactivex.Single
import io.reactivex.functions.Function

class CatalogItemsFetcher(private val repository: GooglePurchaseInteractor) :
	Function<Unit, Single<List<PlayFabCatalogItem>>> {
	override fun apply(unit: Unit): Single<List<PlayFabCatalogItem>> {
		val playFabApi = repository.playFabApi
		return playFabApi.getCatalogItemsSingle()
	}
}
