/*
 * Handles an upstream error by creating a Completable from AudioPermissionFailure with the Result
 * and the error, and swallows any failure of that Completable.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class ResultErrorRecoveryMapper(
    private val result: d_2
) : Function<Throwable, CompletableSource> {

    override fun apply(
        t: Throwable
    ): CompletableSource =
        Completable.create(AudioPermissionFailure(result, t)).onErrorComplete()
}
