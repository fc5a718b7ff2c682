/*
 * Single source that emits the first DoNotCallRegisrtyRegistration found in a list of
 * registrations.
 */
package app.mapping.rx

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration

class FindDncRegistrationOnSubscribe(private val optInRegistrations: List<Registration>) :
    SingleOnSubscribe<DoNotCallRegisrtyRegistration> {
    override fun subscribe(emitter: SingleEmitter<DoNotCallRegisrtyRegistration>) {
        try {
            val dncRegistrationItem = optInRegistrations.find { (it is DoNotCallRegisrtyRegistration) }
            // With no such entry, find returns null and the cast throws, so the Single errors
            // instead of emitting null; RegisterOptInsFunction then turns that error into
            // completion.
            emitter.onSuccess(dncRegistrationItem as DoNotCallRegisrtyRegistration)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
