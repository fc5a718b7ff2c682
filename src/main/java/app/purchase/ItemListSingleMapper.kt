/*
 * Wraps the catalog list in Single.create so YearlyBundleFinder decides, at subscription, which
 * single item to emit or fail.
 */
package app.purchase

import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCatalogItem
import io.reactivex.Single
import io.reactivex.functions.Function

internal object ItemListSingleMapper :
  Function<List<PlayFabCatalogItem>, Single<PlayFabCatalogItem>> {
  override fun apply(items: List<PlayFabCatalogItem>): Single<PlayFabCatalogItem> =
    Single.create(YearlyBundleFinder(items))

}
