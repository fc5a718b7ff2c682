package app.worker.points

import androidx.work.ListenableWorker

object PointsErrorMapper : f.b.a0.f_2<Throwable, ListenableWorker.a> {

    /**
     * Every throwable maps to a_2(); its type is ignored.
     */
    override fun f(it: Throwable): ListenableWorker.a {
        return ListenableWorker.a.a_2()
    }
}
