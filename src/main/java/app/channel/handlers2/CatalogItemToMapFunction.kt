/*
 * Converts a catalog item to a map keyed "id" and "price"; the item's other fields are left out.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCatalogItem

internal object CatalogItemToMapFunction : (PlayFabCatalogItem) -> Map<String, Any?> {

    override fun invoke(
        catalogItem: PlayFabCatalogItem
    ): Map<String, Any?> = mapOf(
        "id" to catalogItem.id,
        "price" to catalogItem.price
    )

}
