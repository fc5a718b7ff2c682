/*
 * Takes a version name and lets VersionNameWriteEmitter use it with the call pair. It emits Unit
 * once that Completable completes and passes its errors through unchanged.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.Single
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Function
import kotlin.Pair

class VersionNameMapper(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<String, Single<Unit>> {

    override fun apply(versionName: String) =
        Completable.create(VersionNameWriteEmitter(data, versionName))
            .andThen(Single.just(Unit))

}
