/*
 * Ignores its Unit trigger and returns the interactor's opt-in registrations flowable, which the
 * registrations chain subscribes to on the io scheduler.
 */
package app.crypto.details

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.Flowable as g_2

class LoadOptInRegistrationsFunction(private val owner: CryptoDetailsViewModel) : f_2<Unit, g_2<List<Registration>>> {
    override fun apply(it: Unit) = owner.redeemInteractor.loadRedeemOptInRegistrationsFlowable()
}
