package app.crypto.details

import com.norratra.GabrielRobocallBlocker.service.model.ZalleFenCombinedInfo

class LoadRegistrationsFunction(
    private val owner: CryptoDetailsViewModel
) : f.b.a0.f_2<ZalleFenCombinedInfo, f.b.b_2> {
    /**
     * Reads the view model's shared registrations; redeeming and reward reporting use the same
     * combined info.
     */
    override fun f(combinedInfo: ZalleFenCombinedInfo): f.b.b_2 =
        owner.registrations
            .E(RedeemRegistrationEmailMapper)
            .k()
            .h(
                RedeemPointsFunction(owner, combinedInfo)
            )
            .e(
                ReportRewardsAction(owner, combinedInfo)
            )
}
