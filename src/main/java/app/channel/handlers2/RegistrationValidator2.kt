/*
 * Validates a registration as a Completable: each subtype checks its required text fields for
 * blankness and signals an error on the first blank field it finds, or completes when all are
 * filled. Checks run in a fixed order, so the order of the if-blocks decides which exception the
 * subscriber sees. An emitter gets at most one terminal event, so calls after the first error do
 * not reach the subscriber. isBlank treats empty and whitespace-only strings alike, so " " fails
 * the same as "".
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.RecipientRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsInvalidAddressException
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsInvalidCityException
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsInvalidEmailException
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsInvalidFirstNameException
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsInvalidLastNameException
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsInvalidPhoneException
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsInvalidStateException
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsInvalidZipcodeException
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

// Reports an error for each blank field the registration type requires, then completes.
class RegistrationValidator2(private val registration: Registration) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {

        // The when has no else, so a registration of a type not listed here skips every check and
        // goes straight to onComplete.
        when (registration) {
            is DoNotCallRegisrtyRegistration -> {
                // First name is checked first, so with both first and last name blank the
                // subscriber receives the first-name exception.
                if (registration.firstName.isBlank()) {
                    emitter.onError(MainViewModelSubmitRegistrationArgumentsInvalidFirstNameException)
                }

                if (registration.lastName.isBlank()) {
                    // tryOnError does nothing once the emitter has already terminated, so for this
                    // subtype only the first blank field's error is delivered and the rest are
                    // dropped quietly.
                    emitter.tryOnError(MainViewModelSubmitRegistrationArgumentsInvalidLastNameException)
                }

                if (registration.address.isBlank()) {
                    emitter.tryOnError(MainViewModelSubmitRegistrationArgumentsInvalidAddressException)
                }

                if (registration.city.isBlank()) {
                    emitter.tryOnError(MainViewModelSubmitRegistrationArgumentsInvalidCityException)
                }

                if (registration.state.isBlank()) {
                    emitter.tryOnError(MainViewModelSubmitRegistrationArgumentsInvalidStateException)
                }

                if (registration.zipCode.isBlank()) {
                    emitter.tryOnError(MainViewModelSubmitRegistrationArgumentsInvalidZipcodeException)
                }

                if (registration.phone.isBlank()) {
                    emitter.tryOnError(MainViewModelSubmitRegistrationArgumentsInvalidPhoneException)
                }

                if (registration.email.isBlank()) {
                    emitter.tryOnError(MainViewModelSubmitRegistrationArgumentsInvalidEmailException)
                }
            }
            is ComplaintsAndPayoutsRegistration -> {
                // This branch calls onError for every blank field, but only the first call reaches
                // the subscriber, because the emitter is already terminated after it.
                if (registration.firstName.isBlank()) {
                    emitter.onError(MainViewModelSubmitRegistrationArgumentsInvalidFirstNameException)
                }

                if (registration.lastName.isBlank()) {
                    emitter.onError(MainViewModelSubmitRegistrationArgumentsInvalidLastNameException)
                }

                if (registration.address.isBlank()) {
                    emitter.onError(MainViewModelSubmitRegistrationArgumentsInvalidAddressException)
                }

                if (registration.city.isBlank()) {
                    emitter.onError(MainViewModelSubmitRegistrationArgumentsInvalidCityException)
                }

                if (registration.state.isBlank()) {
                    emitter.onError(MainViewModelSubmitRegistrationArgumentsInvalidStateException)
                }

                if (registration.zipCode.isBlank()) {
                    emitter.onError(MainViewModelSubmitRegistrationArgumentsInvalidZipcodeException)
                }

                if (registration.phone.isBlank()) {
                    emitter.onError(MainViewModelSubmitRegistrationArgumentsInvalidPhoneException)
                }

                if (registration.email.isBlank()) {
                    emitter.onError(MainViewModelSubmitRegistrationArgumentsInvalidEmailException)
                }
            }
            is UserRedeemPointsRegistration -> {
                // phone is nullable here, and a null phone passes because null?.isBlank() is null,
                // not true. For example, phone = null completes, while phone = "  " signals the
                // phone exception.
                if (registration.phone?.isBlank() == true) {
                    emitter.onError(MainViewModelSubmitRegistrationArgumentsInvalidPhoneException)
                }

                if (registration.email.isBlank()) {
                    emitter.onError(MainViewModelSubmitRegistrationArgumentsInvalidEmailException)
                }
            }
            is RecipientRedeemPointsRegistration -> {
               if (registration.email.isBlank()) {
                    emitter.onError(MainViewModelSubmitRegistrationArgumentsInvalidEmailException)
                }
            }
        }

        // Runs on every path. After an error it has no effect, because the emitter has already
        // terminated, so the subscriber sees either one error or one completion.
        emitter.onComplete()
    }
}
