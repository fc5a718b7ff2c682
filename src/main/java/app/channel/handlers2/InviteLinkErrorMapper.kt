package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToCreateInviteFriendDeepLinkException

// f.b.a0.f
object DatabaseDataFilter : f.b.a0.f {
    /**
     * Always throws, whatever the input; nothing is ever returned.
     */
    override fun f(value: Any): Any {
        throw MainViewModelUnableToCreateInviteFriendDeepLinkException
    }
}
