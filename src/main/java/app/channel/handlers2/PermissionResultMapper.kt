/*
 * Wraps a boolean in a Completable that passes it and the stored Result to SmsPermissionResult;
 * the return type is declared as Any.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class PermissionResultMapper(private val result: MethodChannel.Result)
    : Function<Boolean, Any> {
    override fun apply(permission: Boolean): Any
    = Completable.create(SmsPermissionResult(result, permission))
}
