/*
 * Passes the call pair on only when the method is getVersionName. Other calls get Single.never(),
 * which neither succeeds nor fails, so later flatMap steps never run for them.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object VersionNameFilter : Function<Pair<MethodCall, Result>, SingleSource<Pair<MethodCall, Result>>> {

    override fun apply(
        pair : Pair<MethodCall, Result>
    ) : SingleSource<Pair<MethodCall, Result>> {

        return if (pair.first.method == "getVersionName")

            Single.just(pair)

        else {

            Single.never()
        }
    }
}
