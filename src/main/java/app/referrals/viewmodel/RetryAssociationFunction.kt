package app.referrals.viewmodel

import com.norratra.GabrielRobocallBlocker.service.interactor.associations.exception.AssociationsInteractorUncompletedAssociationException
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2
import f.b.g_2
import f.b.s

class RetryAssociationFunction(val viewModel: ReferralsViewModel) : f_2<Processing<*>, g_2<*>> {

    override fun f(t: Processing<*>): g_2<*> {
        // Only an error caused by AssociationsInteractorUncompletedAssociationException is
        // retried; success, loading and every other error get the empty flowable below.
        return if (t.result is Result.Error &&
                (t.result as Result.Error).throwable is AssociationsInteractorUncompletedAssociationException) {
            // The retry reassociates the contact, builds its deep link and then an intent, ending
            // in ProcessingResultMapper for the original item t.
            s.j(Unit)
                    .l(f.b.d0.a.c)
                    .g(AssociateContactMapper(viewModel, t))
                    .g(DeepLinkFunction(viewModel))
                    .l(f.b.d0.a.b)
                    .g(CombinedArgsMapper(viewModel))
                    .i(IntentMapper)
                    .z(Result.Loading)
                    .i(f.b.b0.b.a.d, ErrorLogger(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)
                    .s(FailureWithIdleMapper)
                    .p(ProcessingResultMapper(t))
        } else {
            // Nothing to retry: an empty flowable
            f.b.b0.e.b.x.e
        }
    }
}
