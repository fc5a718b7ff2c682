/*
 * Action that reports a success_call_recording_worker event naming the recording id. For example,
 * id abc gives "Call recording with uid=abc successfully uploaded".
 */
package c.c.a.n3.callrecording

import com.norratra.GabrielRobocallBlocker.service.model.CallRecording
import com.norratra.GabrielRobocallBlocker.worker.callrecording.CallRecordingWorker

import io.reactivex.functions.Action as a

internal class CallRecordingUploadSuccessLogger(
    private val worker: CallRecordingWorker,
    private val recording: CallRecording
) : a {

    @Throws(Exception::class)
    override fun run() {
        // The message is built each time run is called, not when the logger is constructed.
        val successMessage = StringBuilder("Call recording with uid=")
            .append(recording.recordingId)
            .append(" successfully uploaded")
            .toString()
        worker.playFabApi.reportEvent("success_call_recording_worker", successMessage)
    }
}
