/*
 * Turns a granted flag into a Completable that, once subscribed, runs PhoneStatePermissionEmitter
 * with the given Result and that flag, letting a Boolean Single end in a Completable.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class PermissionGrantedFunction (private val result : Result) : Function<Boolean, CompletableSource> {

    override fun apply(
        granted : Boolean
    ) : CompletableSource {

        val permissionEmitter =

            PhoneStatePermissionEmitter (result, granted)

        return Completable.create(permissionEmitter)
    }
}
