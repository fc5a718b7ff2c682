/*
 * Turns the receipt-already-used error into completion, so the chain continues as if validation
 * passed; every other error is re-emitted unchanged.
 */
package app.purchase

import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidReceiptAlreadyUsedException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal object ReceiptErrorMapper : Function<Throwable, CompletableSource> {
    override fun apply(error: Throwable): CompletableSource =
        when (error) {
            is PlayFabApiInvalidReceiptAlreadyUsedException -> Completable.complete()
            else -> Completable.error(error)
        }
}
