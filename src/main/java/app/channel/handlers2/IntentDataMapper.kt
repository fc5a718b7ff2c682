/*
 * Re-emits the incoming Intent unchanged once the Completable that PairDataMapper builds for the
 * stored call pair completes.
 */
package app.channel.handlers2

import android.content.Intent
import io.reactivex.functions.Function
import io.reactivex.Single
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class IntentDataMapper(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<Any, Single<Intent>> {

    override fun apply(o: Any): Single<Intent> {
        val it = o as Intent
        // The Unit only gives flatMapCompletable a value to start from.
        return Single.just(Unit)
            .flatMapCompletable(PairDataMapper(data))
            .andThen(Single.just(it))
    }
}
