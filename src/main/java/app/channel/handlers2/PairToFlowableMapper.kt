/*
 * On a Unit signal, builds a Completable that runs MethodChannelWriteCompletable for the stored
 * call pair.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlin.Pair

internal class PairToFlowableMapper(
    private val data: Pair<*, Result>
) : Function<Any, Completable> {

    /**
     * Non-Unit input throws ClassCastException; the Completable does nothing until subscribed.
     */
    override fun apply(
        unit: Any
    ): Completable = unit
        .let { it as Unit }
        .let { MethodChannelWriteCompletable(data) }
        .let { Completable.create(it) }

}
