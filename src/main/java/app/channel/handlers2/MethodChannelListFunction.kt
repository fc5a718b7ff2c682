package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

/** Runs the method channel emitter as a [Completable] and then emits [Unit]. */
class MethodChannelListFunction(
    private val methodChannel: MethodChannel,
) : Function<Any, Any> {
    /**
     * The capabilities argument is not used by this function.
     */
    override fun apply(capabilities: Any): Any =
        Completable.create(RegistrationsUpdatedEmitter(methodChannel))
            .onErrorComplete()
            .andThen(Single.just(Unit))
}
