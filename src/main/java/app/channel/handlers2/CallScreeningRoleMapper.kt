/*
 * Wraps whether the call-screening role is held, together with the Flutter result, in a
 * Completable built from WriteCallScreeningRoleHeld. Its declared return type is Any, so callers
 * must cast it.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodChannel

class CallScreeningRoleMapper(
    private val result: MethodChannel.Result
) : Function<Boolean, Any> {

    override fun apply(isCallScreeningRoleHeld: Boolean): Any {
        return Completable.create(
            WriteCallScreeningRoleHeld(
                result,
                isCallScreeningRoleHeld
            )
        )
    }
}
