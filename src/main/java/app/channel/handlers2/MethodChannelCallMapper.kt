package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Tells the Dart side through methodChannel that the registrations changed, once for each new
 * list; the list itself is not sent. A failed notification is dropped, so the stream goes on.
 */
class MethodChannelCallMapper(
    private val methodChannel: MethodChannel
) : Function<Any, Single<Unit>> {

    override fun apply(registrations: Any): Single<Unit> =
        Completable.create(RegistrationsUpdatedEmitter(methodChannel))
            .onErrorComplete()
            .andThen(Single.just(Unit))
}
