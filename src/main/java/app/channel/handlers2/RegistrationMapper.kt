package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import io.reactivex.Single
import io.reactivex.functions.Function

// Maps a Registration to a Single built from RegistrationParamsEmitter
object RegistrationMapper : Function<Any, Single<Any>> {

    /**
     * Any input that is not a Registration throws ClassCastException.
     */
    override fun apply(t: Any) = (t as Registration)
        .let { r ->
            Single.create(RegistrationParamsEmitter(r))
        }
}
