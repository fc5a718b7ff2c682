/*
 * Runs ChannelAckEmitter on the pair first and then emits the incoming Intent unchanged; if that
 * Completable fails, the error passes on and no Intent is emitted.
 */
package app.channel.handlers2

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Single

class IntentMapper(val data: Pair<*, *>) : Function<Any, Single<Intent>> {

    override fun apply(t: Any): Single<Intent> {
        t as Intent
        return Completable.create(ChannelAckEmitter(data))
                .andThen(Single.just(t))
    }
}
