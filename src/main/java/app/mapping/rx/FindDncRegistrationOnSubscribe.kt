package app.mapping.rx

import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration

class FindDncRegistrationOnSubscribe(private val optInRegistrations: List<Registration>) :
    f.b.v<DoNotCallRegisrtyRegistration> {
    override fun a(emitter: f.b.t<DoNotCallRegisrtyRegistration>) {
        try {
            // With no DoNotCallRegisrtyRegistration in the list, find returns null. The cast below
            // then throws, and the catch handles it.
            val dncRegistrationItem = optInRegistrations.find { (it is DoNotCallRegisrtyRegistration) }
            emitter.b(dncRegistrationItem as DoNotCallRegisrtyRegistration)
        } catch (e: Exception) {
            emitter.d(e)
        }
    }
}
