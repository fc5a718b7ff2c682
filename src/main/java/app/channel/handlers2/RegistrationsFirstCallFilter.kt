/*
 * Emits the call pair once when the method is getRegistrations. Otherwise it returns an empty
 * Flowable, which completes at once, so a flatMap over calls keeps only matching calls.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function

object RegistrationsFirstCallFilter : Function<Pair<MethodCall, Result>, Flowable<Pair<MethodCall, Result>>> {

    override fun apply(
        pair : Pair<MethodCall, Result>
    ) : Flowable<Pair<MethodCall, Result>> {

        return if (pair.first.method == "getRegistrations")

            Flowable.just(pair)

        else {

            Flowable.empty()
        }
    }
}
