/*
 * Maps a registrations result to an Android visibility value. It returns 0, the value of
 * View.VISIBLE, when a Success holds a UserRedeemPointsRegistration. Otherwise it returns
 * View.GONE, including when no user registration exists.
 */
package app.ixlenex.purchasesummary

import android.view.View
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import io.reactivex.functions.Function as f_2

object UserRegistrationIndexMapper : f_2<Result<List<Registration>>, Int> {

    override fun apply(result: Result<List<Registration>>): Int {
        return when {
            isValidRegistrationCacheResult(result) -> {
                val data = (result as Result.Success).data
                val userRedeemPointsRegistration = data.firstOrNull { it is UserRedeemPointsRegistration }
                userRedeemPointsRegistration?.let {      // visible only when the user's own account is registered
                    0
                } ?: View.GONE
            }
            else -> {
                // Non-success results and null data both land here.
                View.GONE
            }
        }
    }

    /**
     * A result is valid only when it is a Result.Success with non-null data.
     */
    private fun isValidRegistrationCacheResult(result: Result<List<Registration>>): Boolean {
        if (result !is Result.Success) {
            return false
        }
        return result.data != null
    }

}
