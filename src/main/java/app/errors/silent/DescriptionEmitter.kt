/*
 * Emits the merchant's description once, or an empty string when it is null, so descriptionSingle
 * never yields null.
 */
package app.errors.silent

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class DescriptionEmitter(private val viewModel: MerchantDetailViewModel) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        if (viewModel.merchant.description != null) {
            emitter.onSuccess(viewModel.merchant.description as String)
        } else {
            emitter.onSuccess("")
        }
    }
}
