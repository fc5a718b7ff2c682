/*
 * Searches a list of registrations for the first do-not-call registry entry and delivers it
 * through a Single.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe

// Single source that emits the first DoNotCallRegisrtyRegistration
// or errors
class DoNotCallRegistryFinder(private val registrations: List<Registration>)
    : SingleOnSubscribe<DoNotCallRegisrtyRegistration> {

    override fun subscribe(emitter: t<DoNotCallRegisrtyRegistration>) {
        try {
            // find yields null when no entry matches, including for an empty list. Casting that
            // null to the non-null type throws, and the catch turns this into onError.
            registrations
                .find { r -> r is DoNotCallRegisrtyRegistration }
                .let { r -> emitter.onSuccess(r as DoNotCallRegisrtyRegistration) }
        } catch (e: Exception) {
            // The original exception is passed on unchanged.
            emitter.onError(e)
        }
    }
}
