/*
 * Looks up the yearly-bundle catalog item by its fixed id, as a Single source.
 */
package app.purchase

import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.exception.PurchaseInteractorInvalidSubscriptionCatalogItemException
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCatalogItem
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class YearlyBundleFinder(private val catalogItems: List<PlayFabCatalogItem>) :
	SingleOnSubscribe<PlayFabCatalogItem> {
	override fun subscribe(emitter: SingleEmitter<PlayFabCatalogItem>) {
		try {
			// When no item matches, first throws NoSuchElementException, which is replaced by the
			// catalog-item exception, so the original cause is not passed on.
			emitter.onSuccess(catalogItems.first { it.id == "com.gabriel.subscription.yearly_bundle" })
		} catch (ex: Exception) {
			emitter.onError(PurchaseInteractorInvalidSubscriptionCatalogItemException)
		}
	}
}
