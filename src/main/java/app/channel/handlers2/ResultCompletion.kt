/*
 * Ignores its Unit input and returns a Completable built from PurchaseCatalogWriteEmitter around
 * the stored method-channel Result.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class ResultCompletion(val data: MethodChannel.Result) : Function<Unit, Completable> {
    override fun apply(unit: Unit): Completable =
        Completable.create(PurchaseCatalogWriteEmitter(data))
}
