/*
 * Maps each user inventory item to a deferred Single built from SubscriptionEmitter, which pairs
 * that item with the full catalog list captured at construction.
 */
package app.purchase

import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCatalogItem
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabUserInventoryItem
import com.norratra.GabrielRobocallBlocker.service.model.Subscription
import io.reactivex.Single
import io.reactivex.functions.Function

class InventoryItemMapper(private val catalogItems: List<PlayFabCatalogItem>) :
	Function<PlayFabUserInventoryItem, Single<Subscription>> {
	override fun apply(userInventoryItem: PlayFabUserInventoryItem): Single<Subscription> {
		return Single.create(
			SubscriptionEmitter(catalogItems, userInventoryItem)
		)
	}
}
