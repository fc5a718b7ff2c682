/*
 * Submits the DNC registration through the RPA interactor, then schedules the follow-up
 * registration worker.
 */
package app.mapping.rx

import io.reactivex.Completable
import io.reactivex.functions.Function
import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration

class SubmitDncRegistrationFunction(private val viewModel: OptInsViewModel,
                                    private val application: Application) : Function<DoNotCallRegisrtyRegistration, Completable> {
    override fun apply(t: DoNotCallRegisrtyRegistration): Completable {
        // Submission errors are reported and swallowed, so the worker is enqueued whether or not
        // submission succeeded; only an enqueue failure makes this Completable error.
        return viewModel.dncRpaRegistrationInteractor.value
            .submitDncRegistration(t).doOnError(AddToDncErrorConsumer(viewModel)).onErrorComplete().andThen(Completable.create(EnqueueDncWorkerOnSubscribe(application)))
    }
}
