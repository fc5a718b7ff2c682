/*
 * Reports a registrations-chain error as an event carrying the throwable's text, before
 * onErrorReturn replaces it.
 */
package app.crypto.details

import io.reactivex.functions.Consumer as e_2

class ErrorReportingConsumer(private val owner: CryptoDetailsViewModel) : e_2<Throwable> {
    override fun accept(e: Throwable) {
        owner.playFabInteractor.reportEvent(
            "error_crypto_details_view_model",
            "registrationListFlowable.doOnError=$e"
        )
    }
}
