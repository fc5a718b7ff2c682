/*
 * Completable source that schedules DncRegistrationWorker as unique one-time work, completing once
 * it is handed to WorkManager or erroring if building or enqueueing throws.
 */
package app.mapping.rx

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import android.app.Application
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.norratra.GabrielRobocallBlocker.worker.dnc.DncRegistrationWorker
import java.util.concurrent.TimeUnit

class EnqueueDncWorkerOnSubscribe(private val application: Application) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            val constrains = Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build()
            // The first run waits 24 hours and only starts with a connected network; if the worker
            // asks for a retry, WorkManager uses a linear backoff with a 24-hour base.
            val dailyRequest =
                OneTimeWorkRequest.Builder(DncRegistrationWorker::class.java).setInitialDelay(24,
                                                                                              TimeUnit.HOURS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 24, TimeUnit.HOURS)
                    .setConstraints(constrains).build()
            // REPLACE under the fixed name cancels any pending request with that name, so repeated
            // subscriptions keep one scheduled registration and restart its 24-hour delay.
            WorkManager.getInstance(application)
                .enqueueUniqueWork("work_dnc_registration", ExistingWorkPolicy.REPLACE,
                                   dailyRequest)
            emitter.onComplete()
        } catch (e: Exception) {
            // Failures from the builders or WorkManager reach the subscriber as a Completable
            // error instead of being thrown.
            emitter.onError(e)
        }
    }
}
