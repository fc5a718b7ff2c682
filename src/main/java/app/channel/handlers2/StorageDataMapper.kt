/*
 * Ignores its Unit input and returns a Completable that runs StorageWriteOnSubscribe on the stored
 * call pair each time it is subscribed.
 */
package app.channel.handlers2

import kotlin.Pair
import kotlin.Unit
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class StorageDataMapper(private val data: Pair<MethodCall, MethodChannel.Result>)
    : Function<Unit, Completable> {
    override fun apply(unit: Unit): Completable
    = Completable.create(StorageWriteOnSubscribe(data))
}
