/*
 * For each Unit, runs RefreshPlayerInfoOnSubscribe on the method channel and then emits Unit.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class MethodChannelCompletionMapper(
    private val methodChannel: MethodChannel
) : Function<Unit, Single<Unit>> {

    override fun apply(unit: Unit): Single<Unit> {
        // Because of onErrorComplete, a failed refresh still completes and Unit is still emitted,
        // so the outer chain never errors from this step.
        return Completable.create(
            RefreshPlayerInfoOnSubscribe(
                methodChannel
            )
        ).onErrorComplete().andThen(Single.just(Unit))
    }
}
