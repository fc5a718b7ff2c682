/*
 * Builds a Subscription by joining one inventory item with its catalog entry by id. Any failure
 * becomes the interactor's invalid-inventory error.
 */
package app.purchase

import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.exception.PurchaseInteractorInvalidInventoryItemException
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCatalogItem
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabUserInventoryItem
import com.norratra.GabrielRobocallBlocker.service.model.Subscription
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class SubscriptionEmitter(
    private val catalogItems: List<PlayFabCatalogItem>,
    private val userInventoryItem: PlayFabUserInventoryItem
) : SingleOnSubscribe<Subscription> {
    override fun subscribe(emitter: SingleEmitter<Subscription>) {
        try {
            // Takes the first catalog item with the same id; for example, catalog ids [a, b] and
            // inventory id b give b's name, promo flag and usage period, with the inventory's
            // expiration.
            val pfCatalogItem = catalogItems.first { pfCatalogItem -> pfCatalogItem.id == userInventoryItem.id }
            emitter.onSuccess(
                Subscription(
                    id = pfCatalogItem.id,
                    displayName = pfCatalogItem.displayName,
                    isPromo = pfCatalogItem.promo,
                    expiration = userInventoryItem.expiration,
                    usagePeriod = pfCatalogItem.usagePeriod
                )
            )
        } catch (e: Exception) {
            // A missing id makes first throw NoSuchElementException; this and any other exception
            // from the try block are replaced by this single error, and the original is dropped.
            emitter.onError(PurchaseInteractorInvalidInventoryItemException)
        }
    }
}
