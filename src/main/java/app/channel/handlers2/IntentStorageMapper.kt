package app.channel.handlers2

import android.content.Intent
import io.reactivex.functions.Function
import io.reactivex.Single

class IntentStorageMapper(private val data: Pair<*, *>) : Function<Any, Single<*>> {

    override fun apply(o: Any): Single<*> {
        // The Intent is used only after PairToFlowableMapper has run on the pair.
        val it = o as Intent
        return Single.just(Unit)
            .flatMapCompletable(PairToFlowableMapper(data))
            .andThen(Single.just(it))
    }
}
