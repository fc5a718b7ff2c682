package app.settings.viewmodel

import app.settings.intent.ContactUsIntentEmitter

class ContactUsIntentLoader(
    private val viewModel: SettingsViewModel
) : f.b.a0.f_2<Any, Any> {
    /**
     * Unlike the toggle loaders, no Result.Loading is supplied; t is ignored and the shared
     * ContactUsIntentEmitter is reused.
     */
    override fun f(t: Any): Any =
        f.b.b0.e.f.a(
            ContactUsIntentEmitter)
            .i(FeatureIntentToSuccess)
            .i(f.b.b0.b.a.d,
                ContactUsWebPageErrorHandler(viewModel),
                f.b.b0.b.a.c_5,
                f.b.b0.b.a.c_5)
            .u(FeatureThrowableCheck)
}
