package app.worker.points

import androidx.work.ListenableWorker

object PointsSuccessMapper : f.b.a0.f_2<Int, ListenableWorker.a> {

    /**
     * The points count is ignored; every value, even zero, gives c_2().
     */
    override fun f(it: Int): ListenableWorker.a {
        return ListenableWorker.a.c_2()
    }
}
