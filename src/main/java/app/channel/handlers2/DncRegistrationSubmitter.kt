package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration

internal class DncRegistrationSubmitter(private val handler: ChannelViewModel) : f.b.a0.f {

    override fun f(t: Any): Any {
        // Only the DNC registration subclass is accepted; other Registration kinds fail this cast.
        val registration = t as DoNotCallRegisrtyRegistration

        return handler
            .dncRpaRegistrationInteractor
            .submitDncRegistration(registration)
            .j()
            .b(f.b.b0.e.a.b(RegistrationWorkScheduler(handler)))
    }
}
