package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall

object InviteFriendFilter : Function<Any, Flowable<*>> {

    override fun apply(o: Any): Flowable<*> {
        val pair = o as Pair<*, *>
        // Only an exact match on "inviteFriend" passes the pair on unchanged; any other value,
        // null included, takes the else branch.
        return when ((pair.first as MethodCall).method) {
            "inviteFriend" -> Flowable.just(pair)
            else -> Flowable.never<Any>()
        }
    }
}
