package app.areacode

import androidx.work.ListenableWorker

import f.b.a0.f_2

/**
 * Every error maps to a_2, unlike the RPA mapper, which yields c_2.
 */
object UnassignedAreaCodesErrorMapper : f_2<Throwable, ListenableWorker.a> {
    override fun f(t: Throwable): ListenableWorker.a = ListenableWorker.a.a_2()
}
