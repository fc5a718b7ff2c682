package app.mapping.rx

import c.c.a.k3.f.a2.registration.RegistrationSuccessEmitter
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result

internal class RegistrationsResultFunction(private val viewModel: OptInsViewModel) : f.b.a0.f_2<Result<*>, f.b.s<*>> {
    override fun f(t: Result<*>): f.b.s<*> {
        // Only a Success with non-null data builds the success model. The cast is unchecked
        // because generics are erased.
        return if (t is Result.Success<*> && t.data != null) f.b.b0.e.f.a(RegistrationSuccessEmitter(t.data as List<Registration>)).d(SuccessUiModelErrorConsumer(viewModel)).m(f.b.b0.e.f.m.a) else f.b.b0.e.f.m.a
    }
}
