/*
 * Turns a method-call pair into a one-item Flowable only when the method is inviteFriend. Other
 * calls get a Flowable that never emits or completes.
 */
package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

object InviteFriendFilter : Function<Any, Flowable<Pair<MethodCall, MethodChannel.Result>>> {

    override fun apply(o: Any): Flowable<Pair<MethodCall, MethodChannel.Result>> {
        // Only the Pair type is checked here. The MethodCall cast below checks the first element.
        @Suppress("UNCHECKED_CAST")
        val pair = o as Pair<MethodCall, MethodChannel.Result>
        return when ((pair.first as MethodCall).method) {
            "inviteFriend" -> Flowable.just(pair)
            else -> Flowable.never()
        }
    }
}
