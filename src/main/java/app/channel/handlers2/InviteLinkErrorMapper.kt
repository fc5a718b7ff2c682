/*
 * Whatever arrives, apply throws MainViewModelUnableToCreateInviteFriendDeepLinkException instead
 * of returning a Single. Inside a flatMap, each item therefore becomes that error.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToCreateInviteFriendDeepLinkException
import io.reactivex.functions.Function
import io.reactivex.Single
import android.content.Intent

// f.b.a0.f
object InviteLinkErrorMapper : Function<Any, Single<Intent>> {
    override fun apply(value: Any): Single<Intent> {
        throw MainViewModelUnableToCreateInviteFriendDeepLinkException
    }
}
