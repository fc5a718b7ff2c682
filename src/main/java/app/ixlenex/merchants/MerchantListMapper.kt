/*
 * Converts a display-row result into the single list of items the screen renders. Each row of a
 * Success is mapped through SuccessSingleMapper and gathered into one list. An error becomes one
 * error item, and any other state becomes a single placeholder.
 */
package app.ixlenex.merchants

import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListItemDataModel
import c.c.a.k3.d.x0.b.gyftmerchantlist.model.PlaceholderUiModel
import c.c.a.k3.d.x0.b.gyftmerchantlist.ui.ErrorItemEmitter
import c.c.a.k3.d.x0.b.gyftmerchantlist.ui.SingleToListMapper
import c.c.a.k3.d.x0.b.gyftmerchantlist.ui.SuccessSingleMapper
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class MerchantListMapper(private val viewModel: GyftMerchantListViewModel) :
    Function<Result<List<GyftMerchantListItemDataModel>>, Single<List<Any>>> {

    override fun apply(merchantListResult: Result<List<GyftMerchantListItemDataModel>>): Single<List<Any>> {
        // A result that is not a Success with data falls through to the when below. If building
        // its error or placeholder item fails, ErrorToListMapper's fixed message is used instead.
        if (merchantListResult is Result.Success) {
            val merchantListResults = merchantListResult.data
            if (merchantListResults != null) {
                // flatMapSingle may finish rows out of input order, and toList emits once all of
                // them finish; an empty data list gives an empty list.
                return Flowable.fromIterable(merchantListResults)
                    .flatMapSingle<Any>(SuccessSingleMapper(viewModel))
                    .toList()
            }
        }
        // Errors and loading (or a success without data) each become a single list item
        return when (merchantListResult) {
            is Result.Error -> Single.create(ErrorItemEmitter(merchantListResult.throwable, viewModel)).map<List<Any>>(SingleToListMapper)
            else -> Single.just<List<Any>>(listOf(PlaceholderUiModel))
        }
            .doOnError(SilentErrorConsumer.INSTANCE)
            .onErrorReturn(ErrorToListMapper(viewModel))
    }
}
