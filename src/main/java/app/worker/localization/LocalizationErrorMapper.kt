package app.worker.localization

import androidx.work.ListenableWorker

object LocalizationErrorMapper : f.b.a0.f_2<Throwable, ListenableWorker.a> {

    /**
     * Every throwable maps to a_2(); the error type is ignored.
     */
    override fun f(it: Throwable): ListenableWorker.a {
        return ListenableWorker.a.a_2()
    }
}
