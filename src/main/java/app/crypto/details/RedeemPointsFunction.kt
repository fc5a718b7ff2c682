package app.crypto.details

import com.norratra.GabrielRobocallBlocker.service.model.ZalleFenCombinedInfo
import f.b.a0.f_2

class RedeemPointsFunction(
    private val owner: CryptoDetailsViewModel,
    private val combinedInfo: ZalleFenCombinedInfo
) : f_2<String, f.b.b_2> {
    /**
     * A missing display name is sent as an empty string rather than null.
     */
    override fun f(email: String): f.b.b_2 =
        owner.redeemInteractor.redeemPointsIntoCrypto(
            email = email,
            name = combinedInfo.displayName ?: "",
            currency = owner.currency.symbol
        )
}
