package app.mapping.rx

import android.app.Application
import c.c.a.k3.f.a2.optinstate.OptInsEmptyUiModel
import c.c.a.k3.f.a2.registration.RegistrationRequestEmitter
import com.norratra.GabrielRobocallBlocker.service.model.Result

internal class RegisterRequestFlowableFunction(private val viewModel: OptInsViewModel,
                                               private val application: Application) : f.b.a0.f_2<OptInsEmptyUiModel, f.b.g_2<Result<Unit>>> {
    /**
     * The incoming ui model only starts a new chain from a fresh RegistrationRequestEmitter. Its
     * contents are never read. Failures go to RegisterRequestErrorConsumer, then ErrorMapper.
     */
    override fun f(t: OptInsEmptyUiModel): f.b.g_2<Result<Unit>> {
        return f.b.b0.e.f.a(RegistrationRequestEmitter()).l(f.b.d0.a.c)
            .h(RegisterOptInsFunction(viewModel, application)).i(f.b.d0.a.b).b(f.b.g_2.o<Result<Unit>>(Result.Success(Unit))).z(Result.Loading).i(f.b.b0.b.a.d, RegisterRequestErrorConsumer(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5).u(ErrorMapper)
    }
}
