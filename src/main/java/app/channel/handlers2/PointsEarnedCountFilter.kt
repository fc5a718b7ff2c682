/*
 * Passes on only calls named getPointsEarnedCount as a Single, for use in a flatMap over incoming
 * channel calls.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall as f_2
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object PointsEarnedCountFilter : Function<Pair<f_2, d_2>, SingleSource<Pair<f_2, d_2>>> {

    override fun apply(
        pair: Pair<f_2, d_2>
    ): SingleSource<Pair<f_2, d_2>> =
        if ("getPointsEarnedCount" == pair.first.method) {
            Single.just(pair)
        } else {
            // Other names get Single.never(), which neither succeeds nor fails, so no downstream
            // step runs for them.
            Single.never()
        }
}
