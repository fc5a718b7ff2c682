package app.errors.silent

internal class DescriptionEmitter(private val viewModel: MerchantDetailViewModel) : f.b.v<String> {
    override fun a(emitter: f.b.t<String>) {
        // A null description is sent as an empty string rather than skipped.
        if (viewModel.merchant.description != null) {
            emitter.b(viewModel.merchant.description as String)
        } else {
            emitter.b("")
        }
    }
}
