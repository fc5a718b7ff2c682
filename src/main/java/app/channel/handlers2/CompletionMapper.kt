package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel as g_2
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Single

// Runs ContentChangedNotifier as a Completable, then emits a single Unit
class CompletionMapper(private val methodChannel: g_2): Function<Any, Single<Unit>> {

    /**
     * The input is never read, so any value triggers the notifier.
     */
    override fun apply(t: Any) = t
        .let {
            Completable.create(ContentChangedNotifier(methodChannel))
                .onErrorComplete()
                .andThen(Single.just(Unit))
        }
}
