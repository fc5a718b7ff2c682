/*
 * Acknowledges the call through DataChannelAckEmitter and then re-emits the given Intent.
 */
package app.channel.handlers2

import android.content.Intent
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.Pair

internal class IntentToFlowableMapper(
    private val data: Pair<*, Result>
) : Function<Any, Single<Intent>> {

    /**
     * andThen holds the Intent back until the acknowledgement completes; if it fails, the Intent
     * is never emitted and the error passes on.
     */
    override fun apply(
        intent: Any
    ): Single<Intent> = intent
        .let { it as Intent }
        .let { Completable.create(DataChannelAckEmitter(data)).andThen(Single.just(it)) }

}
