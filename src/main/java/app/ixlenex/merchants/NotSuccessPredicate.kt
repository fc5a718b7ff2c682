/*
 * Returns true for any merchant-row result other than Success, such as Loading or Error, which
 * marks a state with no content.
 */
package app.ixlenex.merchants

import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListItemDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

object NotSuccessPredicate : Function<Result<List<GyftMerchantListItemDataModel>>, Boolean> {

    override fun apply(t: Result<List<GyftMerchantListItemDataModel>>): Boolean {
        return t !is Result.Success
    }
}
