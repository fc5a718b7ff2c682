// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks is not on the build's class
// path). The stand-ins that return a Task do their work at once, so a Task here is always finished:
// it carries either a result or the exception that stopped the work, and a listener added to it is
// called straight away.
package com.google.android.gms.tasks;

public final class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** A finished task that succeeded with [result] (which may be null). */
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    /** A finished task that failed with [exception]. */
    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The result; like the real Task, asking a failed task for it throws. */
    public TResult getResult() {
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
