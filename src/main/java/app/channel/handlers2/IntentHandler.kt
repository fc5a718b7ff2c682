/*
 * Passes an Intent through only after PairDataUnitMapper has run on the call data.
 */
package app.channel.handlers2

import android.content.Intent
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class IntentHandler(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<Intent, SingleSource<Intent>> {
    override fun apply(intent: Intent): SingleSource<Intent> {
        // The intent is emitted only after that Completable completes. If it fails, the Single
        // fails and the intent is never emitted.
        return Single.just(Unit)
            .flatMapCompletable(PairDataUnitMapper(data))
            .andThen(Single.just(intent))
    }
}
