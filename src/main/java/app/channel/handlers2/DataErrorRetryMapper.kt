/*
 * Hands each error to a fresh DataErrorMapper built from the held call/result pair and returns its
 * Completable unchanged, so both give the same Completable for the same error.
 */
package app.channel.handlers2

import kotlin.Pair
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

internal class DataErrorRetryMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : Function<Throwable, Completable> {

    // region Public Methods

    override fun apply(e: Throwable): Completable =
        DataErrorMapper(data).apply(e)

    // endregion

}
