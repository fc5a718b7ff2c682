/*
 * Builds display rows from a loaded merchant list. It keeps merchants whose name contains the
 * current search term, ignoring case, and flags the selected one. combineLatest feeds it, so it
 * reruns whenever the search term or the selection changes.
 */
package app.ixlenex.merchants

import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListItemDataModel
import com.norratra.GabrielRobocallBlocker.service.model.GyftMerchant
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.BiFunction

class MerchantFilter(private val result: Result<List<GyftMerchant>>) :
    BiFunction<Result<String>, Result<String>, Result<List<GyftMerchantListItemDataModel>>> {

    override fun apply(
        searchTermResult: Result<String>,
        selectedItemResult: Result<String>
    ): Result<List<GyftMerchantListItemDataModel>> {
        // Requires result to be a Success with non-null data; MerchantListFlatMapper only builds a
        // filter for such results.
        val filterResults: List<GyftMerchantListItemDataModel> = (result as Result.Success).data!!
            .mapNotNull { merchant ->
                val merchantId: String = merchant.id
                val isSelected: Boolean = selectedItemResult is Result.Success && merchantId == selectedItemResult.data
                if (searchTermResult is Result.Success) {
                    // A Success search term with null data drops every merchant. A search result
                    // that is not a Success, such as Idle, keeps all of them, so the search term
                    // "pi" keeps "Pizza Place" but an Idle search keeps everything.
                    val searchTerm: String = searchTermResult.data ?: return@mapNotNull null
                    if (merchant.name.contains(searchTerm, ignoreCase = true)) {
                        GyftMerchantListItemDataModel(merchantId, merchant.iconUrl, merchant.name, merchant.minCardValue, merchant.maxCardValue, isSelected)
                    } else {
                        null
                    }
                } else {
                    GyftMerchantListItemDataModel(merchantId, merchant.iconUrl, merchant.name, merchant.minCardValue, merchant.maxCardValue, isSelected)
                }
            }
        return Result.Success(filterResults)
    }
}
