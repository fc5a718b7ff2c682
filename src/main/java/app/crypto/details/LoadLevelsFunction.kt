/*
 * Ignores its Unit input and returns the team interactor's combined-info single, which the redeem
 * chain passes to LoadRegistrationsFunction.
 */
package app.crypto.details

import io.reactivex.Single
import com.norratra.GabrielRobocallBlocker.service.model.ZalleFenCombinedInfo
import io.reactivex.functions.Function as f_2

class LoadLevelsFunction(private val owner: CryptoDetailsViewModel) : f_2<Unit, Single<ZalleFenCombinedInfo>> {
    override fun apply(it: Unit): Single<ZalleFenCombinedInfo> = owner.teamInteractor.zalleFenCombinedInfoSingle()
}
