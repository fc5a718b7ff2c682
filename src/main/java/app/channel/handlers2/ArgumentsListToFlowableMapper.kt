/*
 * Casts the mapped value to a list and wraps it, with the stored call pair, in a Completable run
 * by StorageWriteEmitter5.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlin.Pair

internal class ArgumentsListToFlowableMapper(
    private val data: Pair<*, Result>
) : Function<Any, Completable> {

    /**
     * The cast accepts any List whatever its element types; input that is not a list throws
     * ClassCastException from apply.
     */
    override fun apply(
        arguments: Any
    ): Completable = arguments
        .let { it as List<*> }
        .let { StorageWriteEmitter5(data, it) }
        .let { Completable.create(it) }

}
