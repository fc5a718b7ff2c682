/*
 * Merges a user inventory list and a catalog list into a Single of subscriptions by mapping every
 * inventory item against the whole catalog.
 */
package app.purchase

import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCatalogItem
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabUserInventoryItem
import com.norratra.GabrielRobocallBlocker.service.model.Subscription
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class InventoryCatalogCombiner : Function<Array<Any>, Single<List<Subscription>>> {
	override fun apply(args: Array<Any>): Single<List<Subscription>> {
		// Index 0 must hold the inventory and index 1 the catalog; elements of any other type are
		// silently dropped by filterIsInstance.
		val inventoryList = (args[0] as List<*>).filterIsInstance<PlayFabUserInventoryItem>()
		val catalogList =
			(args[1] as List<*>).filterIsInstance<PlayFabCatalogItem>()
		// List order follows the order in which each Single succeeds, and one failing item fails
		// the whole result.
		return Flowable.fromIterable(inventoryList)
			.flatMapSingle(InventoryItemMapper(catalogList))
			.toList()
	}

	companion object {
		val INSTANCE = InventoryCatalogCombiner()
	}
}
