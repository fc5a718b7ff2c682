package app.settings.viewmodel

import app.settings.intent.BlockedAreaCodesTextEmitter

class BlockedAreaCodesEmitterFactory(
    private val viewModel: SettingsViewModel
) : f.b.a0.f_2<Any, Any> {
    /**
     * t must be an Int or the cast throws; each call creates a new BlockedAreaCodesTextEmitter.
     */
    override fun f(t: Any): Any =
        f.b.b0.e.f.a(
            BlockedAreaCodesTextEmitter(viewModel, t as Int))
}
