package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result

class SwitchBlockInternationalCallsLoader(
    private val viewModel: SettingsViewModel
) : f.b.a0.f_2<Any, Any> {
    /**
     * t is ignored. Result.Success always wraps Unit here, whatever the switch call returns;
     * Result.Idle is built alongside it.
     */
    override fun f(t: Any): Any =
        f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .h(InternationalCallsSwitchMapper(viewModel))
            .i(f.b.d0.a.b)
            .c(f.b.b0.e.b.v<Result>(Result.Success(Unit))
                .f(f.b.g_2.o<Result>(Result.Idle)))
            .z(Result.Loading)
            .i(f.b.b0.b.a.d,
                SwitchBlockInternationalCallsErrorLogger(viewModel),
                f.b.b0.b.a.c_5,
                f.b.b0.b.a.c_5)
            .s(FeatureErrorReset)
}
