/*
 * Retries a contact association only when a processing state failed with the
 * uncompleted-association exception. It re-associates the contact, builds a referral deep link,
 * combines the arguments into an Intent and emits the outcome as processing states tied to the
 * original state. Any other state yields an empty Flowable, so merging it adds nothing.
 */
package app.referrals.viewmodel

import android.content.Intent
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.exception.AssociationsInteractorUncompletedAssociationException
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.Flowable as g_2
import io.reactivex.Single as s

class RetryAssociationFunction(val viewModel: ReferralsViewModel) : f_2<Processing<*>, g_2<Processing<*>>> {

    override fun apply(t: Processing<*>): g_2<Processing<*>> {
        // Both conditions must hold. Success, Loading, or an Error carrying any other throwable
        // goes to the empty branch.
        return if (t.result is Result.Error &&
                (t.result as Result.Error).throwable is AssociationsInteractorUncompletedAssociationException) {
            // The association and deep-link calls run on the io scheduler. Building the Intent
            // runs on the computation scheduler.
            s.just(Unit)
                    .observeOn(Schedulers.io())
                    .flatMap(AssociateContactMapper(viewModel, t))
                    .flatMap(DeepLinkFunction(viewModel))
                    .observeOn(Schedulers.computation())
                    .flatMap(CombinedArgsMapper(viewModel))
                    .flatMapPublisher(IntentMapper.INSTANCE as f_2<Intent, g_2<Result<Intent>>>)
                    .startWith(Result.Loading)
                    .doOnError(ErrorLogger(viewModel))
                    .onErrorResumeNext(FailureWithIdleMapper.INSTANCE as f_2<Throwable, g_2<Result<Intent>>>)
                    .map(ProcessingResultMapper(t))
        } else {
            // Nothing to retry: an empty flowable
            Flowable.empty()
        }
    }
}
