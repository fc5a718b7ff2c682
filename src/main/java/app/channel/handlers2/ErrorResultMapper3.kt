/*
 * Maps an error to a Completable built from CanDrawOverlaysResultErrorWriter with the held result
 * and that error. Any error that this write raises is dropped, so the Completable completes.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class ErrorResultMapper3(
    private val result: d_2
) : Function<Throwable, Completable> {

    // region Public Methods

    override fun apply(e: Throwable): Completable =
        Completable.create(CanDrawOverlaysResultErrorWriter(result, e))
                .onErrorComplete()

    // endregion

}
