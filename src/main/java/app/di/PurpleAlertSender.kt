/*
 * Wraps the PurpleAlertsInteractor, obtained lazily, as an RxJava function from a message to a
 * Single.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.purplealerts.PurpleAlertsInteractor
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.Lazy
import kotlin.Unit

/**
 * Sends a Purple Alert with the given message.
 */
class PurpleAlertSender(
    private val purpleAlertsInteractor: Lazy<PurpleAlertsInteractor>
) : Function<String, Single<Unit>> {

    override fun apply(message: String): Single<Unit> {
        return purpleAlertsInteractor
            .value
            .sendPurpleAlert(message)
            .andThen(Single.just(Unit))
            .onErrorResumeNext(Single.never())
    }
}
