/*
 * Turns any error into a one-item list holding a fixed generic error row, so a failed stream still
 * gives the screen something to show.
 */
package app.ixlenex.merchants

import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListErrorItemUiModel
import io.reactivex.functions.Function

class ErrorToListMapper internal constructor(private val viewModel: GyftMerchantListViewModel) : Function<Throwable, List<Any>> {

    override fun apply(throwable: Throwable): List<Any> {
        val errorMessage = "Unknown error occurred. Please try again later."
        return listOf(GyftMerchantListErrorItemUiModel(errorMessage))
    }
}
