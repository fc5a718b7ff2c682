package app.worker.dnc

import androidx.work.ListenableWorker
import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.exception.DncRegistrationInteractorRepeatedSubmissionException

object DncCreateErrorMapper : f.b.a0.f_2<Throwable, f.b.b0.e.f.k_2<ListenableWorker.a>> {

    override fun f(e: Throwable): f.b.b0.e.f.k_2<ListenableWorker.a> {
        // Only DncRegistrationInteractorRepeatedSubmissionException yields c_2(); every other
        // throwable, including new exception types, falls through to b_2().
        return when (e) {
            is DncRegistrationInteractorRepeatedSubmissionException -> f.b.b0.e.f.k_2<ListenableWorker.a>(ListenableWorker.a.c_2())
            else -> f.b.b0.e.f.k_2<ListenableWorker.a>(ListenableWorker.a.b_2())
        }
    }
}
