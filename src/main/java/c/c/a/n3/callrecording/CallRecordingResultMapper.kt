/*
 * After the recording work yields a Result, deletes the recording file and then emits that same
 * Result again.
 */
package c.c.a.n3.callrecording

import androidx.work.ListenableWorker

import com.norratra.GabrielRobocallBlocker.worker.callrecording.CallRecordingWorker

import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.completable.CompletableCreate as b_2
import io.reactivex.internal.operators.single.SingleJust as k_2
import io.reactivex.Single as s

internal class CallRecordingResultMapper(private val worker: CallRecordingWorker)
    : f_2<ListenableWorker.Result, s<ListenableWorker.Result>> {

    @Throws(Exception::class)
    override fun apply(result: ListenableWorker.Result): s<ListenableWorker.Result> {
        // A failed deletion is swallowed: onErrorReturn hands back the original result. For
        // example, a success stays a success even if the file remains.
        return b_2(CallRecordingFileDeleter(worker))
            .andThen(k_2(result)).onErrorReturn(ResultOnErrorMapper(result))
    }
}
