/*
 * Builds the opt-in screen's success state from the stored registrations and hands it to a Single.
 * Three flags record which registration kinds appear anywhere in the list, while the form text
 * comes from the first registration alone, read according to its kind. Any exception raised while
 * building is replaced by SettingsOptInsInvalidSuccessUiModelException on the emitter.
 */
package c.c.a.k3.f.a2.registration

import c.c.a.k3.f.a2.optinstate.OptInsSuccessUiModel
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.ui.settings.optins.exception.SettingsOptInsInvalidSuccessUiModelException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * The list is taken once at construction, and each subscription rebuilds the model from that same
 * list.
 */
class RegistrationSuccessEmitter(
    private val registrations: List<Registration>
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // An empty list leaves all three flags false and goes to the else branch, which gives
        // every text field an empty string.
        try {
            // A flag is true when at least one element has the kind. For example,
            // [ComplaintsAndPayouts, UserRedeemPoints] gives false, true, true.
            val doNotCallRegistryChecked =
                registrations.firstOrNull {
                    it is DoNotCallRegisrtyRegistration
                } != null

            val complaintsAndPayoutsChecked =
                registrations.firstOrNull {
                    it is ComplaintsAndPayoutsRegistration
                } != null

            // When the first registration is the redeem-points kind, only its name, phone and
            // email are read, a null name or phone becomes an empty string, and address, city,
            // state and zip stay empty. For example, [UserRedeemPoints with no first name,
            // DoNotCallRegistry] sets the do-not-call flag but shows an empty address.
            val redeemPointsChecked =
                registrations.firstOrNull {
                    it is UserRedeemPointsRegistration
                } != null

            // The form fields are filled from the first registration only.
            val successUiModel =
                when (val registration = registrations.firstOrNull()) {
                    is DoNotCallRegisrtyRegistration ->
                        OptInsSuccessUiModel(
                            doNotCallRegistryChecked,
                            complaintsAndPayoutsChecked,
                            redeemPointsChecked,
                            registration.firstName,
                            registration.lastName,
                            registration.address,
                            registration.city,
                            registration.state,
                            registration.zipCode,
                            registration.phone,
                            registration.email
                        )

                    is ComplaintsAndPayoutsRegistration ->
                        OptInsSuccessUiModel(
                            doNotCallRegistryChecked,
                            complaintsAndPayoutsChecked,
                            redeemPointsChecked,
                            registration.firstName,
                            registration.lastName,
                            registration.address,
                            registration.city,
                            registration.state,
                            registration.zipCode,
                            registration.phone,
                            registration.email
                        )

                    is UserRedeemPointsRegistration ->
                        OptInsSuccessUiModel(
                            doNotCallRegistryChecked,
                            complaintsAndPayoutsChecked,
                            redeemPointsChecked,
                            registration.firstName ?: "",
                            registration.lastName ?: "",
                            "",
                            "",
                            "",
                            "",
                            registration.phone ?: "",
                            registration.email
                        )

                    else ->
                        OptInsSuccessUiModel(
                            doNotCallRegistryChecked,
                            complaintsAndPayoutsChecked,
                            redeemPointsChecked,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
                }

            // The model is emitted once. A SingleEmitter ignores any signal that follows a
            // terminal one.
            emitter.onSuccess(successUiModel)
        } catch (exception: Exception) {
            // Only the SettingsOptInsInvalidSuccessUiModelException object is sent, so the caught
            // exception's type and message do not reach subscribers.
            emitter.onError(SettingsOptInsInvalidSuccessUiModelException)
        }
    }
}
