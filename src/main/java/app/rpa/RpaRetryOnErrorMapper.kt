package app.rpa

import androidx.work.ListenableWorker

import f.b.a0.f_2

/**
 * Every throwable maps to the same c_2 result, whatever its type.
 */
object RpaRetryOnErrorMapper : f_2<Throwable, ListenableWorker.a> {
    override fun f(it: Throwable): ListenableWorker.a = ListenableWorker.a.c_2()
}
