/*
 * Converts a Registration into a string-keyed map for the channel, tagging each of four subtypes
 * with a numeric type code. Subscribing builds the map once and emits it. A subtype not listed, or
 * any exception while reading fields, ends in MainViewModelUnableToParseRegistrationException. The
 * subtypes share field names, so they produce nested subsets of the same key set.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.RecipientRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseRegistrationException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class RegistrationParamsEmitter(private val registration: Registration) : SingleOnSubscribe<Any> {

    override fun subscribe(t: SingleEmitter<Any>) {
        t as SingleEmitter<Any>
        try {
            // Smart casts let each branch read its own subtype's fields; note the map key is
            // "zipcode" while the field is zipCode. Example: a RecipientRedeemPointsRegistration
            // yields a two-entry map of type 4 and email, while a DoNotCallRegisrtyRegistration
            // yields nine entries with type 1.
            val params = when (registration) {
                is DoNotCallRegisrtyRegistration -> mapOf(
                    "type" to 1,
                    "firstName" to registration.firstName,
                    "lastName" to registration.lastName,
                    "address" to registration.address,
                    "city" to registration.city,
                    "state" to registration.state,
                    "zipcode" to registration.zipCode,
                    "phone" to registration.phone,
                    "email" to registration.email
                )
                is ComplaintsAndPayoutsRegistration -> mapOf(
                    "type" to 2,
                    "firstName" to registration.firstName,
                    "lastName" to registration.lastName,
                    "address" to registration.address,
                    "city" to registration.city,
                    "state" to registration.state,
                    "zipcode" to registration.zipCode,
                    "phone" to registration.phone,
                    "email" to registration.email
                )
                is UserRedeemPointsRegistration -> mapOf(
                    "type" to 3,
                    "firstName" to registration.firstName,
                    "lastName" to registration.lastName,
                    "phone" to registration.phone,
                    "email" to registration.email
                )
                is RecipientRedeemPointsRegistration -> mapOf(
                    "type" to 4,
                    "email" to registration.email
                )
                else -> throw RuntimeException()
            }
            // The map is emitted typed as Any, so the consumer must cast it back to a map.
            t.onSuccess(params)
        } catch (e: Exception) {
            // The catch also receives the RuntimeException from the else branch, so unknown
            // subtypes and field errors surface as this one error.
            t.onError(MainViewModelUnableToParseRegistrationException)
        }
    }
}
