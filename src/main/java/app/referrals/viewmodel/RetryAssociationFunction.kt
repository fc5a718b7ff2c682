package app.referrals.viewmodel

import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.exception.AssociationsInteractorUncompletedAssociationException
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.Flowable as g_2
import io.reactivex.Single as s

class RetryAssociationFunction(val viewModel: ReferralsViewModel) : f_2<Processing<*>, g_2<*>> {

    override fun apply(t: Processing<*>): g_2<*> {
        // Only an error caused by AssociationsInteractorUncompletedAssociationException is
        // retried; success, loading and every other error get the empty flowable below.
        return if (t.result is Result.Error &&
                (t.result as Result.Error).throwable is AssociationsInteractorUncompletedAssociationException) {
            // The retry reassociates the contact, builds its deep link and then an intent, ending
            // in ProcessingResultMapper for the original item t.
            s.j(Unit)
                    .l(Schedulers.io())
                    .g(AssociateContactMapper(viewModel, t))
                    .g(DeepLinkFunction(viewModel))
                    .l(Schedulers.computation())
                    .g(CombinedArgsMapper(viewModel))
                    .i(IntentMapper)
                    .z(Result.Loading)
                    .doOnError(ErrorLogger(viewModel))
                    .s(FailureWithIdleMapper)
                    .p(ProcessingResultMapper(t))
        } else {
            // Nothing to retry: an empty flowable
            Flowable.never()
        }
    }
}
