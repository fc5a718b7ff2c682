package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result

class AllCallsBlockingInitialLoader(
    private val viewModel: SettingsViewModel
) : f.b.a0.f_2<Any, Any> {
    /**
     * Ignores t and builds a new chain from Unit each call; the mapper, logger and final handler
     * are specific to all-calls blocking.
     */
    override fun f(t: Any): Any =
        f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .g(AllCallsBlockingMapper(viewModel))
            .l(f.b.d0.a.b)
            .i(FeatureEnabledNotify)
            .z(Result.Loading)
            .i(f.b.b0.b.a.d,
                AllCallsBlockingInitialErrorLogger(viewModel),
                f.b.b0.b.a.c_5,
                f.b.b0.b.a.c_5)
            .u(FeatureThrowableEcho)
}
