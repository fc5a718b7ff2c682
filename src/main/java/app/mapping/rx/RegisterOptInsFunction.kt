package app.mapping.rx

import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.model.Registration

class RegisterOptInsFunction(private val viewModel: OptInsViewModel,
                             private val application: Application) : f.b.a0.f_2<List<Registration>, f.b.b_2> {
    /**
     * registerOptIns receives the full list, including any do-not-call entry handled by the first
     * chain.
     */
    override fun f(t: List<Registration>): f.b.b_2 {
        return f.b.b0.e.f.a(
            FindDncRegistrationOnSubscribe(t)).h(
            SubmitDncRegistrationFunction(
                viewModel, application)).j().b(
            viewModel.settingsInteractor.value.registerOptIns(t))
    }
}
