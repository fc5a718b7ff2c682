package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Replies to checkContactsPermission with the granted flag through ContactsPermissionEmitter.
 */
class ContactsPermissionCheckMapper(private val result: MethodChannel.Result) : Function<Boolean, Completable> {

    override fun apply(t: Boolean): Completable = Completable.create(ContactsPermissionEmitter(result, t))
}
