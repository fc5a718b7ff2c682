/*
 * Deletes the recording file named under key_recording_file_path in input data and then completes,
 * or signals an error.
 */
package c.c.a.n3.callrecording

import com.norratra.GabrielRobocallBlocker.worker.callrecording.CallRecordingWorker

import io.reactivex.CompletableEmitter as c_2
import io.reactivex.CompletableOnSubscribe as e_2

import java.io.File

internal class CallRecordingFileDeleter(private val worker: CallRecordingWorker)
    : e_2 {

    @Throws(Exception::class)
    override fun subscribe(emitter: c_2) {
        try {
            val filePath = worker.inputData.getString("key_recording_file_path")
                ?: throw RuntimeException()
            val file = File(filePath)
            // File.delete returns false rather than throwing when the file is missing or cannot be
            // removed, so that case is turned into an exception here.
            if (!file.delete()) {
                throw RuntimeException()
            }
            emitter.onComplete()
        } catch (e: Exception) {
            // Unlike the data source, this passes the original exception on unchanged.
            emitter.onError(e)
        }
    }
}
