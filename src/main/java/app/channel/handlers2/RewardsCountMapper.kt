/*
 * Maps a count to a Completable that, once subscribed, runs WriteRewardsCount with the stored call
 * pair and that count.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class RewardsCountMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : Function<Int, Completable> {

    /**
     * Nothing is written until the Completable is subscribed.
     */
    override fun apply(t: Int) =
        Completable.create(
            WriteRewardsCount(
                data,
                t,
            ),
        )
}
