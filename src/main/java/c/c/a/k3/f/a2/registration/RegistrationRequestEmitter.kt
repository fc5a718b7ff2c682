/*
 * Serves as the body of a Single of registration lists that ends each subscription by passing
 * SettingsOptInsInvalidRegistrationRequestException to onError instead of emitting a list.
 */
package c.c.a.k3.f.a2.registration

import c.c.a.k3.f.a2.optinstate.OptInsEmptyUiModel
import com.norratra.GabrielRobocallBlocker.ui.settings.optins.exception.SettingsOptInsInvalidRegistrationRequestException
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class RegistrationRequestEmitter : SingleOnSubscribe<List<Registration>> {

    @JvmField
    var emptyModel: OptInsEmptyUiModel? = null

    override fun subscribe(emitter: SingleEmitter<List<Registration>>) {
        try {
            // There is no request to read, so this always reports an invalid request.
            throw NullPointerException()
        } catch (exception: Exception) {
            // The caught exception is dropped, and only the
            // SettingsOptInsInvalidRegistrationRequestException object reaches subscribers, so
            // they cannot see the original cause.
            emitter.onError(SettingsOptInsInvalidRegistrationRequestException)
        }
    }
}
