package app.channel.handlers2

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Single

class IntentBroadcastMapper(private val data: Pair<*, *>) : Function<Any, Single<*>> {

    override fun apply(o: Any): Single<*> {
        // The Intent is used only after WriteMethodChannelEmitter has run on the pair.
        val it = o as Intent
        return Completable.create(WriteMethodChannelEmitter(data))
            .andThen(Single.just(it))
    }
}
