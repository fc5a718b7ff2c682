/*
 * Subscribes to the inventory and catalog Singles together and combines their results, in list
 * order, through ArgsPassthrough; if either fails, the zip fails.
 */
package app.purchase

import io.reactivex.Single
import io.reactivex.functions.Function

internal class InventoryCombiner(private val interactor: GooglePurchaseInteractor) : Function<Unit, Single<Array<Any>>> {
    override fun apply(unused: Unit): Single<Array<Any>> =
        Single.zip(
            listOf(
                interactor.playFabApi.getUserInventorySingle(),
                interactor.playFabApi.getCatalogItemsSingle()
            ),
            ArgsPassthrough.INSTANCE
        )

}
