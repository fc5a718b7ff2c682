/*
 * Error handler that runs WritePurchaseCatalogItem with the Flutter result and the throwable.
 * onErrorComplete swallows any failure of that write, so the returned Completable completes
 * instead of erroring.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class ResultErrorMapper6(
    private val result: MethodChannel.Result
) : Function<Throwable, Completable> {

    override fun apply(t: Throwable): Completable {
        return Completable.create(
            WritePurchaseCatalogItem(
                result,
                t
            )
        ).onErrorComplete()
    }
}
