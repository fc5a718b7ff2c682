package app.jobfuture.impl.utils.futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * A future completed once from outside, by a value, an exception or a cancellation; the first of
 * them wins and later ones return false. Listeners added before completion run once it completes,
 * later ones run at once, each on its own executor.
 */
abstract class AbstractResultFuture<V> : ListenableFuture<V> {

    /** The value a completed future holds. */
    class Success(val value: Any?)

    /** The exception a failed future holds; get() throws it wrapped in ExecutionException. */
    class Failure(val exception: Throwable)

    /** A cancelled future; get() throws CancellationException. */
    class Cancelled(val wasInterrupted: Boolean)

    /** Null while pending, then Success, Failure or Cancelled. */
    @Volatile
    var state: Any? = null
        private set

    private val completed = CountDownLatch(1)

    private val listeners = mutableListOf<Pair<Runnable, Executor>>()

    protected open fun set(value: V): Boolean = complete(Success(value))

    protected open fun setException(exception: Throwable): Boolean = complete(Failure(exception))

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = complete(Cancelled(mayInterruptIfRunning))

    override fun isDone(): Boolean = state != null

    override fun isCancelled(): Boolean = state is Cancelled

    override fun get(): V {
        completed.await()
        return result()
    }

    override fun get(timeout: Long, unit: TimeUnit): V {
        if (!completed.await(timeout, unit)) throw TimeoutException()
        return result()
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        synchronized(listeners) {
            if (state == null) {
                listeners.add(listener to executor)
                return
            }
        }
        executor.execute(listener)
    }

    private fun complete(newState: Any): Boolean {
        val toRun: List<Pair<Runnable, Executor>>
        synchronized(listeners) {
            if (state != null) return false
            state = newState
            toRun = listeners.toList()
            listeners.clear()
        }
        completed.countDown()
        toRun.forEach { (listener, executor) -> executor.execute(listener) }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    private fun result(): V = when (val done = state) {
        is Success -> done.value as V
        is Failure -> throw ExecutionException(done.exception)
        else -> throw CancellationException("Task was cancelled.")
    }
}
