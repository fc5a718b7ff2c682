/*
 * Maps a count to a Completable that, once subscribed, runs WriteWhitelistedNumbersCount with the
 * stored call pair and that count.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class WhitelistedCountMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : Function<Int, Completable> {

    /**
     * Each subscription runs the writer again with the same pair.
     */
    override fun apply(t: Int) =
        Completable.create(
            WriteWhitelistedNumbersCount(
                data,
                t,
            ),
        )
}
