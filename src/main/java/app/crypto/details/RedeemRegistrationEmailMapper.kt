package app.crypto.details

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import io.reactivex.functions.Function as f_2
import io.reactivex.Flowable
import io.reactivex.Flowable as g_2

// Emits the e-mail of the first redeem registration; fails when the first one is of another kind,
// completes empty while the registrations are not loaded successfully.
@Suppress("UNCHECKED_CAST")
object RedeemRegistrationEmailMapper : f_2<Result<List<Registration>>, g_2<String>> {
    override fun apply(result: Result<List<Registration>>): g_2<String> =
        when (result) {
            is Result.Success -> {
                // An empty list gives null here, so it takes the failing branch below.
                when (val registration = result.data.firstOrNull()) {
                    is UserRedeemPointsRegistration -> {
                        g_2.just(registration.email)
                    }
                    else -> {
                        // The exception has no message, so any report shows only its type.
                        val error = IllegalArgumentException()

                        Flowable.error<String>(error)
                    }
                }
            }

            else -> Flowable.never<String>() as g_2<String>
        }
}
