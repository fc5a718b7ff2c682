/*
 * Re-emits the incoming Intent after the Completable that PairToFlowableMapper builds for the
 * stored call pair completes. An error from it replaces the Intent.
 */
package app.channel.handlers2

import android.content.Intent
import io.reactivex.functions.Function
import io.reactivex.Single
import io.flutter.plugin.common.MethodChannel

class IntentStorageMapper(private val data: Pair<*, MethodChannel.Result>) : Function<Any, Single<Intent>> {

    override fun apply(o: Any): Single<Intent> {
        val it = o as Intent
        return Single.just(Unit)
            .flatMapCompletable(PairToFlowableMapper(data))
            .andThen(Single.just(it))
    }
}
