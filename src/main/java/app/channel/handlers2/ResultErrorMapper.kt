/*
 * Maps a failure to a Completable built by WriteRequestSmsPermission from the channel result and
 * the throwable.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class ResultErrorMapper(
    private val result: Result
) : Function<Throwable, Any> {

    /**
     * onErrorComplete swallows any failure of that Completable, so handling the error cannot fail
     * again.
     */
    override fun apply(
        e: Throwable
    ): Any = e
        .let { WriteRequestSmsPermission(result, it) }
        .let { Completable.create(it) }
        .onErrorComplete()

}
