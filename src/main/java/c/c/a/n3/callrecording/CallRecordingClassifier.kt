/*
 * Sends a call recording to the classifier API. When that Completable completes, it reports an
 * upload success event for the recording.
 */
package c.c.a.n3.callrecording

import com.norratra.GabrielRobocallBlocker.service.model.CallRecording
import com.norratra.GabrielRobocallBlocker.worker.callrecording.CallRecordingWorker

import io.reactivex.functions.Function as f_2
import io.reactivex.Completable as b_2

internal class CallRecordingClassifier(private val worker: CallRecordingWorker)
    : f_2<CallRecording, b_2> {

    @Throws(Exception::class)
    override fun apply(callRecording: CallRecording): b_2 {
        // Errors pass through here without being logged, and the success logger runs only on
        // completion.
        return worker.classifierApi.completeClassify(callRecording)
            .doOnComplete(CallRecordingUploadSuccessLogger(worker, callRecording))
    }
}
