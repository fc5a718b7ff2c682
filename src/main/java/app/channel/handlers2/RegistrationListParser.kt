/*
 * Converts the Flutter call's arguments, a list of maps, into Registration objects and emits them
 * as one list. Each map's fields are cast to String and passed to the chosen Registration
 * constructor. An empty argument list emits an empty list, while any failed cast or unknown type
 * fails the whole parse.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelBadSubmitRegistrationArgumentsException
import io.flutter.plugin.common.MethodCall
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class RegistrationListParser(val data: Pair<*, *>) : SingleOnSubscribe<List<Registration>> {
    override fun subscribe(emitter: SingleEmitter<List<Registration>>) {
        try {
            // Each entry's "type" selects the registration kind: 1, 2 or 3
            emitter.onSuccess(((data.first as MethodCall).arguments as List<*>).map { it as Map<String, Any?> }.map {
                // A missing or non-Int "type" throws here, and because mapping is all-or-nothing,
                // one bad entry fails the entire list.
                when (it["type"] as Int) {
                    // Type 1 needs all eight keys; a missing key reads as null, and its String
                    // cast throws.
                    1 -> DoNotCallRegisrtyRegistration(
                        it["email"] as String,
                        it["firstName"] as String,
                        it["lastName"] as String,
                        it["address"] as String,
                        it["city"] as String,
                        it["state"] as String,
                        it["zipcode"] as String,
                        it["phone"] as String
                    )
                    // Type 2 reads the same eight keys in the same order as type 1 but builds a
                    // ComplaintsAndPayoutsRegistration.
                    2 -> ComplaintsAndPayoutsRegistration(
                        it["email"] as String,
                        it["firstName"] as String,
                        it["lastName"] as String,
                        it["address"] as String,
                        it["city"] as String,
                        it["state"] as String,
                        it["zipcode"] as String,
                        it["phone"] as String
                    )
                    // Type 3 reads only email, first and last name, and phone; any address fields
                    // in the map are ignored.
                    3 -> UserRedeemPointsRegistration(
                        it["email"] as String,
                        it["firstName"] as String,
                        it["lastName"] as String,
                        it["phone"] as String
                    )
                    else -> throw RuntimeException()
                }
            })
        } catch (exception: Exception) {
            // Unknown types, bad casts and a non-list argument all end here as this one exception,
            // so the caller can't tell which entry failed.
            emitter.onError(MainViewModelBadSubmitRegistrationArgumentsException)
        }
    }
}
