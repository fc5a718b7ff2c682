package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Maps to a completable created by [RequestContactsPermissionOnSubscribe].
 */
class PermissionGrantedHandler(
    private val result: MethodChannel.Result,
) : Function<Unit, Completable> {

    /**
     * Applies this function to the given argument.
     *
     * @param unused argument with nothing in it.
     * @return Completable created by [RequestContactsPermissionOnSubscribe].
     */
    override fun apply(unused: Unit): Completable {
        // Only the result is used. The permission request runs again each time the Completable is
        // subscribed, because the same OnSubscribe instance is reused.
        return Completable.create(
            RequestContactsPermissionOnSubscribe(
                result = result,
            )
        )
    }
}
