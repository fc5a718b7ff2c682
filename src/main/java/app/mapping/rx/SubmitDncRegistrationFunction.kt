package app.mapping.rx

import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration

class SubmitDncRegistrationFunction(private val viewModel: OptInsViewModel,
                                    private val application: Application) : f.b.a0.f_2<DoNotCallRegisrtyRegistration, f.b.b_2> {
    override fun f(t: DoNotCallRegisrtyRegistration): f.b.b_2 {
        // Pairs the do-not-call submission with scheduling DncRegistrationWorker. Submission
        // errors are logged through AddToDncErrorConsumer.
        return viewModel.dncRpaRegistrationInteractor.value
            .submitDncRegistration(t).f(AddToDncErrorConsumer(viewModel)).j().b(f.b.b0.e.a.b_2(EnqueueDncWorkerOnSubscribe(application)))
    }
}
