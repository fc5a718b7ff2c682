package app.crypto.details

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2
import f.b.g_2

class LoadOptInRegistrationsFunction(private val owner: CryptoDetailsViewModel) : f_2<Unit, g_2<out Result<List<Registration>>>> {
    /**
     * Ignores the Unit input; the registrations come only from the redeem interactor.
     */
    override fun f(it: Unit) = owner.redeemInteractor.loadRedeemOptInRegistrationsFlowable()
}
