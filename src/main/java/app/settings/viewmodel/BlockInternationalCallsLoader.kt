package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result

class BlockInternationalCallsLoader(
    private val viewModel: SettingsViewModel
) : f.b.a0.f_2<Any, Any> {
    /**
     * Ignores t and starts a new chain from Unit per call; only the query, mapper, logger and
     * final handler are international-specific.
     */
    override fun f(t: Any): Any =
        f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .g(BlockInternationalCallsEnabledQuery(viewModel))
            .l(f.b.d0.a.b)
            .i(FeatureEnabledAck)
            .z(Result.Loading)
            .i(f.b.b0.b.a.d,
                BlockInternationalCallsErrorHandler(viewModel),
                f.b.b0.b.a.c_5,
                f.b.b0.b.a.c_5)
            .u(FeatureThrowableHold)
}
