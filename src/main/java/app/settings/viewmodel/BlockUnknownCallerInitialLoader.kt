package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result

class BlockUnknownCallerInitialLoader(
    private val viewModel: SettingsViewModel
) : f.b.a0.f_2<Any, Any> {
    /**
     * Ignores t and starts a new chain from Unit per call; only the query, mapper, logger and
     * final handler differ from sibling loaders.
     */
    override fun f(t: Any): Any =
        f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .g(BlockUnknownCallerEnabledQuery(viewModel))
            .l(f.b.d0.a.b)
            .i(FeatureEnabledToSuccess)
            .z(Result.Loading)
            .i(f.b.b0.b.a.d,
                BlockUnknownCallerInitialErrorLogger(viewModel),
                f.b.b0.b.a.c_5,
                f.b.b0.b.a.c_5)
            .u(FeatureThrowableSink)
}
