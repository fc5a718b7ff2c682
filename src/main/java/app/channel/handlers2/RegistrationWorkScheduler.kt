/*
 * Schedules the registration worker as unique one-off work when subscribed. The work must have a
 * network connection. It first runs after a 24-hour delay and retries with linear backoff. The
 * Completable completes once the request is queued, and any exception is passed on unchanged.
 */
package app.channel.handlers2

import android.app.Application
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.worker.dnc.DncRegistrationWorker
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.util.concurrent.TimeUnit

class RegistrationWorkScheduler(private val context: ChannelViewModel) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // The work is held back until a network connection is available, even after the
            // initial delay has passed.
            val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            val workRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<DncRegistrationWorker>()
                .setInitialDelay(24L, TimeUnit.HOURS)
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        24L,
                        TimeUnit.HOURS
                    )
                .setConstraints(constraints)
                        .build()

            // Because of REPLACE under the unique name, subscribing again cancels pending work and
            // restarts the 24-hour delay.
            WorkManager.getInstance(context.getApplication<Application>())
                .enqueueUniqueWork(
                    "work_dnc_registration",
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )

            // Completion means only that the work was queued, not that the registration ran.
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
