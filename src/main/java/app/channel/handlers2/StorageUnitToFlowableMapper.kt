/*
 * On a Unit signal, builds a Completable that runs StorageWriteEmitter4 for the stored call pair.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlin.Pair

internal class StorageUnitToFlowableMapper(
    private val data: Pair<MethodCall, Result>
) : Function<Any, Completable> {

    /**
     * Input other than Unit throws ClassCastException here; nothing runs until the returned
     * Completable is subscribed.
     */
    override fun apply(
        unit: Any
    ): Completable = unit
        .let { it as Unit }
        .let { StorageWriteEmitter4(data) }
        .let { Completable.create(it) }

}
