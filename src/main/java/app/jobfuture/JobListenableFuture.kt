/*
 * Ties the job's outcome to a ResultFuture. A completion handler registered at construction
 * settles the future, and every future call except cancel and isCancelled is passed to it by
 * delegation.
 */
package app.jobfuture

import app.jobfuture.impl.utils.futures.AbstractResultFuture.Cancelled
import app.jobfuture.impl.utils.futures.ResultFuture
import com.google.common.util.concurrent.ListenableFuture as a
import kotlinx.coroutines.Job as w0
import kotlinx.coroutines.InternalCoroutinesApi
import java.util.concurrent.CancellationException

/**
 * An implementation of [a] that is backed by a [w0].
 */
@OptIn(InternalCoroutinesApi::class)
public class JobListenableFuture<R>(
    public val job: w0,
    private val underlying: ResultFuture<R> = ResultFuture()
) : a<R> by underlying {
    init {
        // With the first flag false and the second true, the handler waits for final completion
        // rather than the start of cancelling, and runs at once if the job has already finished.
        job.invokeOnCompletion(
            false,
            true,
            { cause ->
                when {
                    // A normal finish expects the result to be set on underlying already;
                    // otherwise require throws IllegalArgumentException inside the handler.
                    cause == null -> require(underlying.isDone)
                    cause is CancellationException -> underlying.cancel(mayInterruptIfRunning = true)
                    else -> underlying.setException(cause.cause ?: cause)
                }
            }
        )
    }

    /**
     * Reads the state type directly, so only a Cancelled state counts, not a failure.
     */
    override fun isCancelled(): Boolean = underlying.state is Cancelled

    /**
     * Cancels only the future; the job itself is not cancelled by this call.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean =
        underlying.cancel(mayInterruptIfRunning)
}
