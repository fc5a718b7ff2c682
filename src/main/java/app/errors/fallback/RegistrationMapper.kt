package app.errors.fallback

import app.ixlenex.validation.RegistrationEmailValidator
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration

// Validates and stores the opt-in, emitting Loading first and then Success;
// errors are reported and then mapped by ErrorMapper.
internal class RegistrationMapper(private val viewModel: GyftRegistrationViewModel) :
    f.b.a0.f_2<UserRedeemPointsRegistration, f.b.g_2<Result<Unit>>> {

    override fun f(registration: UserRedeemPointsRegistration): f.b.g_2<Result<Unit>> {
        // insertOptIn is called while this chain is built, once for each registration mapped here.
        val registrationCompletable = f.b.b0.e.a.b_2(RegistrationEmailValidator(registration))
            .i(f.b.d0.a.c)
            .b(viewModel.gyftInteractor.insertOptIn(registration))
            .i(f.b.d0.a.b)
        // Success carries Unit because the stored opt-in yields no value.
        val success = Result.Success(Unit)
        return c.a.b.a.a.d(success, registrationCompletable)
            .z(Result.Loading)
            .i(f.b.b0.b.a.d, RegisterErrorReporter(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)
            .u(ErrorMapper)
    }
}
