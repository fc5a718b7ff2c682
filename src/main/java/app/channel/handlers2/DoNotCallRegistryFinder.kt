package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import f.b.t

// Single source that emits the first DoNotCallRegisrtyRegistration
// or errors
class DoNotCallRegistryFinder(private val registrations: List<Registration>)
    : f.b.v<DoNotCallRegisrtyRegistration> {

    override fun a(emitter: t<DoNotCallRegisrtyRegistration>) {
        try {
            // Only the first match is used; with none, find yields null and the cast throws, so
            // the source errors instead.
            registrations
                .find { r -> r is DoNotCallRegisrtyRegistration }
                .let { r -> emitter.b(r as DoNotCallRegisrtyRegistration) }
        } catch (e: Exception) {
            emitter.d(e)
        }
    }
}
