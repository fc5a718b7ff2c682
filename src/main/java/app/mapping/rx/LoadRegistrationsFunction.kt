package app.mapping.rx

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result

internal class LoadRegistrationsFunction(private val viewModel: OptInsViewModel) : f.b.a0.f_2<Unit, f.b.g_2<Result<List<Registration>>>> {
    override fun f(t: Unit): f.b.g_2<Result<List<Registration>>> {
        // The Unit only triggers a reload. Failures go to RegistrationsErrorConsumer before
        // ThrowableMapper is applied.
        return f.b.g_2.o(Unit).r(f.b.d0.a.c).E(LoadOptInRegistrationsFunction(viewModel)).r(f.b.d0.a.b).p(RegistrationListMapper).i(f.b.b0.b.a.d, RegistrationsErrorConsumer(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5).u(ThrowableMapper)
    }
}
