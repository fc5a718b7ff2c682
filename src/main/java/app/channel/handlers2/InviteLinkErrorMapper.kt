package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToCreateInviteFriendDeepLinkException
import io.reactivex.functions.Function

// f.b.a0.f
object InviteLinkErrorMapper : Function<Any, Any> {
    /**
     * Always throws, whatever the input; nothing is ever returned.
     */
    override fun apply(value: Any): Any {
        throw MainViewModelUnableToCreateInviteFriendDeepLinkException
    }
}
