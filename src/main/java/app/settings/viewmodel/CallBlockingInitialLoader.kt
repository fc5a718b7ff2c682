package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result

class CallBlockingInitialLoader(
    private val viewModel: SettingsViewModel
) : f.b.a0.f_2<Any, Any> {
    /**
     * Ignores t and builds a new chain from Unit on every call; only the query, mapper, logger and
     * final handler are specific to call blocking.
     */
    override fun f(t: Any): Any =
        f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .g(CallBlockingEnabledQuery(viewModel))
            .l(f.b.d0.a.b)
            .i(FeatureEnabledWrap)
            .z(Result.Loading)
            .i(f.b.b0.b.a.d,
                CallBlockingInitialErrorLogger(viewModel),
                f.b.b0.b.a.c_5,
                f.b.b0.b.a.c_5)
            .u(FeatureThrowableGuard)
}
