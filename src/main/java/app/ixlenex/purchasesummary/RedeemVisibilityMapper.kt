/*
 * Decides whether the redeem option is shown, based on the kinds of registration in a list.
 */
package app.ixlenex.purchasesummary

import android.view.View.GONE
import android.view.View.VISIBLE
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import io.reactivex.functions.Function as f_2

object RedeemVisibilityMapper : f_2<List<Registration>, Int> {
    override fun apply(
            registrations: List<Registration>
    ) =
            when(registrations.any { it is UserRedeemPointsRegistration }) {
                // Any single UserRedeemPointsRegistration hides it. For example, an empty list
                // gives VISIBLE, and a list holding one such item gives GONE.
                true -> GONE
                else -> VISIBLE
            }
}
