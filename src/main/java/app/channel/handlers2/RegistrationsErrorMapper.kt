/*
 * Error handler that turns a throwable into a Completable running StorageErrorNameWriter4 with the
 * pair and that throwable.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * data is typed Pair<*, *>, so it accepts any pair.
 */
class RegistrationsErrorMapper(
    private val data: Pair<*, *>,
) : Function<Throwable, Completable> {

    /**
     * onErrorComplete makes the handler complete even when the writer fails.
     */
    override fun apply(t: Throwable) =
        Completable.create(
            StorageErrorNameWriter4(
                data,
                t,
            ),
        ).onErrorComplete()
}
