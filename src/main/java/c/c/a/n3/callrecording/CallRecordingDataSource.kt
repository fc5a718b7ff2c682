/*
 * Builds a CallRecording from the worker's input data and emits it, or fails with the
 * invalid-input-data error. Five keys are required: recording id, file path, incoming and user
 * phone numbers, and PlayFab id. SIM country, source and destination locations, and country may be
 * absent.
 */
package c.c.a.n3.callrecording

import com.norratra.GabrielRobocallBlocker.service.model.CallRecording
import com.norratra.GabrielRobocallBlocker.worker.callrecording.CallRecordingWorker
import com.norratra.GabrielRobocallBlocker.worker.callrecording.exception.CallRecordingWorkerInvalidInputDataException

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

internal class CallRecordingDataSource(private val worker: CallRecordingWorker)
    : v<CallRecording> {

    @Throws(Exception::class)
    override fun subscribe(emitter: t<CallRecording>) {
        try {
            // Each required key uses ?: throw, so a missing value jumps to the catch. The thrown
            // exception itself is discarded there.
            val recordingId = worker.inputData.getString("key_recording_id")
                ?: throw RuntimeException()
            val recordingFilePath = worker.inputData.getString("key_recording_file_path")
                ?: throw RuntimeException()
            val incomingPhoneNumber = worker.inputData.getString("key_incoming_phone_number")
                ?: throw RuntimeException()
            val userPhoneNumber = worker.inputData.getString("key_user_phone_number")
                ?: throw RuntimeException()
            val playFabId = worker.inputData.getString("key_playfab_id")
                ?: throw RuntimeException()
            // These four keys are optional and are passed on as null when absent.
            val simCountryIso = worker.inputData.getString("key_sim_country_iso")
            val sourceLocation = worker.inputData.getString("key_source_location")
            val destinationLocation = worker.inputData.getString("key_destination_location")
            val country = worker.inputData.getString("key_country")
            // The arguments are positional, so their order must match the CallRecording
            // constructor.
            val callRecording = CallRecording(
                recordingId, recordingFilePath, incomingPhoneNumber, userPhoneNumber, playFabId,
                simCountryIso, sourceLocation, destinationLocation, country
            )
            emitter.onSuccess(callRecording)
        } catch (e: Exception) {
            // Any exception, including one from the constructor, becomes the same invalid-input
            // error, so the failing key is not reported.
            emitter.onError(CallRecordingWorkerInvalidInputDataException)
        }

    }
}
