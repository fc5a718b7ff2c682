package app.referrals.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2
import f.b.g_2
import f.b.s

class LoadContactFunction(
        val viewModel: ReferralsViewModel
) : f_2<String, g_2<*>> {

    /**
     * The string is the contact id; it drives the PlayFab id lookup and tags every result,
     * including loading and errors, via ProcessingWrapFunction.
     */
    override fun f(t: String): g_2<*> =
            s.j(Unit)
                    .l(f.b.d0.a.c)
                    .g(FetchPlayFabIdFunction(viewModel, t))
                    .l(f.b.d0.a.b)
                    .i(PlayFabIdMapper)
                    .z(Result.Loading)
                    .i(f.b.b0.b.a.d, PlayFabIdErrorLogger(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)
                    .s(ErrorWithIdleMapper)
                    .p(ProcessingWrapFunction(t))
}
