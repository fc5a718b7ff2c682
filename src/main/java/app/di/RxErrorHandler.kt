package app.di

import android.util.Log
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

/**
 * The RxJavaPlugins error handler. It receives errors that no subscriber can take any more (for
 * example an error raised after a stream was disposed), which RxJava would otherwise rethrow on
 * the current thread and so crash the process. They are logged instead.
 */
class RxErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // RxJava wraps such errors in UndeliverableException; the cause is the error itself.
        val error = if (t is UndeliverableException && t.cause != null) t.cause!! else t
        Log.w("RxErrorHandler", "Undeliverable error", error)
    }

    companion object {
        val instance = RxErrorHandler()
    }
}
