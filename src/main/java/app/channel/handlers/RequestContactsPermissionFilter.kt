/*
 * Gates a channel call by method name: requestContactsPermission yields one Unit, while any other
 * name gets Single.never(), which never signals, so steps chained after it don't run.
 */
package app.channel.handlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object RequestContactsPermissionFilter : Function<Pair<MethodCall, Result>, SingleSource<out Unit>> {

    override fun apply( // single
        pair : Pair<MethodCall, Result>
    ) : SingleSource<out Unit> {

        return if (pair.first.method == "requestContactsPermission")

            Single.just(Unit)

        else {

            Single.never()
        }
    }
}
