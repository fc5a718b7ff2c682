package app.worker.rules

import androidx.work.ListenableWorker

object DownloadRulesErrorMapper : f.b.a0.f_2<Throwable, ListenableWorker.a> {

    /**
     * Every throwable maps to the same a_2() result, whatever its type.
     */
    override fun f(it: Throwable): ListenableWorker.a {
        return ListenableWorker.a.a_2()
    }
}
