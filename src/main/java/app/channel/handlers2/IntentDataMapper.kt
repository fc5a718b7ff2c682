package app.channel.handlers2

import android.content.Intent
import io.reactivex.functions.Function
import io.reactivex.Single

class IntentDataMapper(private val data: Pair<*, *>) : Function<Any, Single<*>> {

    override fun apply(o: Any): Single<*> {
        // The Intent is cast here but only used in the final step, after PairDataMapper runs.
        val it = o as Intent
        return Single.just(Unit)
            .flatMapCompletable(PairDataMapper(data))
            .andThen(Single.just(it))
    }
}
