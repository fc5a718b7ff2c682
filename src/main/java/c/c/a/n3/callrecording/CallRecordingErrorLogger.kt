/*
 * Reports any throwable it receives as an error_call_recording_worker event through the worker's
 * PlayFab API, with the throwable's string form after createWork.doOnError=.
 */
package c.c.a.n3.callrecording

import com.norratra.GabrielRobocallBlocker.worker.callrecording.CallRecordingWorker

import io.reactivex.functions.Consumer as e_2

internal class CallRecordingErrorLogger(private val worker: CallRecordingWorker)
    : e_2<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        worker.playFabApi.reportEvent("error_call_recording_worker", "createWork.doOnError=$throwable")
    }
}
