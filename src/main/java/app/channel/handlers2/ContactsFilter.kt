/*
 * Passes on the channel Result only for calls whose method is "getContacts".
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Function
import io.reactivex.Single

// f.b.a0.f
object ContactsFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<MethodChannel.Result>> {
    override fun apply(value: Pair<MethodCall, MethodChannel.Result>): Single<MethodChannel.Result> {
        return if ("getContacts" == (value as Pair<MethodCall, MethodChannel.Result>).first.method) {
            Single.just(value.second)
        }
        else {
            // never() neither succeeds nor fails, so other calls get no reply and no error here.
            Single.never()
        }
    }
}
