/*
 * Redeems points into the view model's currency symbol for the given email, using the combined
 * info's display name, or an empty name when it is null.
 */
package app.crypto.details

import io.reactivex.Completable
import com.norratra.GabrielRobocallBlocker.service.model.ZalleFenCombinedInfo
import io.reactivex.functions.Function as f_2

class RedeemPointsFunction(
    private val owner: CryptoDetailsViewModel,
    private val combinedInfo: ZalleFenCombinedInfo
) : f_2<String, Completable> {
    override fun apply(email: String): Completable =
        owner.redeemInteractor.redeemPointsIntoCrypto(
            email = email,
            digitalName = combinedInfo.displayName ?: "",
            ticker = owner.currency.symbol
        )
}
