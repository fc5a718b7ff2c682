/*
 * Maps each loaded-merchant result to a stream of display rows. A Success with data becomes a live
 * filter over the latest search and selection, an error passes through with its throwable, and
 * anything else, including a Success without data, shows as Loading.
 */
package app.ixlenex.merchants

import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListItemDataModel
import com.norratra.GabrielRobocallBlocker.service.model.GyftMerchant
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function

class MerchantListFlatMapper(private val viewModel: GyftMerchantListViewModel) : Function<Result<List<GyftMerchant>>, Flowable<Result<List<GyftMerchantListItemDataModel>>>> {

    override fun apply(t: Result<List<GyftMerchant>>): Flowable<Result<List<GyftMerchantListItemDataModel>>> {
        return when (val result: Result<List<GyftMerchant>> = t) {
            is Result.Success ->  result.takeIf { it.data != null }?.run {
                // This runs under switchMap, so a new load result cancels this combination and
                // starts a fresh one.
                Flowable.combineLatest(viewModel.searchResults, viewModel.selectedItemResults, MerchantFilter(this))
            } ?: Flowable.just(Result.Loading)
            is Result.Error -> Flowable.just(Result.Error(result.throwable))
            else ->  Flowable.just(Result.Loading)
        }
    }
}
