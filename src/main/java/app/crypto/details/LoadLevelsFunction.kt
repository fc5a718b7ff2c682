package app.crypto.details

import com.norratra.GabrielRobocallBlocker.service.model.ZalleFenCombinedInfo
import f.b.a0.f_2

class LoadLevelsFunction(private val owner: CryptoDetailsViewModel) : f_2<Unit, f.b.s<ZalleFenCombinedInfo>> {
    /**
     * The Unit input is ignored; the team interactor alone supplies the result.
     */
    override fun f(it: Unit): f.b.s<ZalleFenCombinedInfo> = owner.teamInteractor.zalleFenCombinedInfoSingle()
}
