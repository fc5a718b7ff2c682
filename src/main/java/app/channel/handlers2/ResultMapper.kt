/*
 * Ignores its Unit input and returns a Completable that runs ResultWriteEmitter2 with the stored
 * Result on each subscription.
 */
package app.channel.handlers2

import kotlin.Unit
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class ResultMapper(private val result: MethodChannel.Result)
    : Function<Unit, Completable> {
    override fun apply(unit: Unit)
    = Completable.create(ResultWriteEmitter2(result))
}
