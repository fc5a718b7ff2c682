package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Registration

// Maps a Registration to a Single built from RegistrationParamsEmitter
object RegistrationMapper : f.b.a0.f_2<Any, Any> {

    /**
     * Any input that is not a Registration throws ClassCastException.
     */
    override fun f(t: Any) = (t as Registration)
        .let { r ->
            f.b.b0.e.f.a(RegistrationParamsEmitter(r))
        }
}
