package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Maps the matching location request code to a Completable created by
 * [RequestLocationPermissionOnSubscribe], as PermissionGrantedHandler does for contacts.
 */
class LocationServiceResultNotifyFunction(
    private val result: MethodChannel.Result,
) : Function<Unit, Completable> {

    /**
     * The Unit input carries nothing; only the result is used, and the reply is written again on
     * every subscription.
     */
    override fun apply(unused: Unit): Completable {
        return Completable.create(
            RequestLocationPermissionOnSubscribe(
                result = result,
            )
        )
    }
}
