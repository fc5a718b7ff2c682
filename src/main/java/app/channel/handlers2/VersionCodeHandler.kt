/*
 * Writes a version code to the Flutter call and then emits Unit.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class VersionCodeHandler(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<Int, SingleSource<Unit>> {
    override fun apply(versionCode: Int): SingleSource<Unit> {
        return Completable.create(WriteVersionCode(data, versionCode))
            .andThen(Single.just(Unit))
    }
}
