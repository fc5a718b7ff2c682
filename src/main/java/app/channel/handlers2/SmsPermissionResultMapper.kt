/*
 * Maps a Boolean to a Completable created from ContactsPermissionEmitter with the Result and that
 * Boolean, for use in flatMapCompletable.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class SmsPermissionResultMapper(
    private val result: d_2
) : Function<Boolean, CompletableSource> {

    override fun apply(
        t: Boolean
    ): CompletableSource =
        Completable.create(ContactsPermissionEmitter(result, t))
}
