/*
 * Ignores its Unit input and returns a Completable built from RequestAudioPermissionEmitter with
 * the held result; that emitter runs only when the Completable is subscribed.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class ResultNotifyMapper(
    private val result: d_2
) : Function<Unit, Completable> {

    // region Public Methods

    override fun apply(unit: Unit): Completable =
        Completable.create(RequestAudioPermissionEmitter(result))

    // endregion

}
