/*
 * Records microphone audio into a 3GPP file at the given path, exposed as an RxJava Completable
 * that never completes on its own. Recording starts on subscription and runs until the
 * subscription is disposed, which stops and releases the recorder. Setup failures release it and
 * are emitted as errors.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.mediarecorder

import android.media.MediaRecorder

import io.reactivex.Completable

class MediaRecorderApi {
    fun recordAudio(filePath: String): Completable {
        return Completable
            .create {
                val mediaRecorder = MediaRecorder()

                try {
                    // The cancellable is registered before any setup, so disposal at any point
                    // frees the recorder. Stop may throw if recording never started, hence its own
                    // catch.
                    it.setCancellable {
                        try {
                            mediaRecorder.stop()
                        } catch (exception: Exception) {
                            // ignore
                        } finally {
                            mediaRecorder.release()
                        }
                    }

                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
                    // MediaRecorder requires the source before the output format, and the format
                    // before the encoder and file settings; a different order throws.
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                    mediaRecorder.setOutputFile(filePath)
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
                    mediaRecorder.setAudioEncodingBitRate(16_000)
                    mediaRecorder.setAudioSamplingRate(16_000)

                    mediaRecorder.prepare()
                    mediaRecorder.start()
                } catch (exception: Exception) {
                    // Calling stop before start throws, so that failure is ignored and the
                    // original error is emitted.
                    // release runs in finally, so the recorder is freed either way.
                    try {
                        mediaRecorder.stop()
                    } catch (exception: Exception) {
                        // ignore
                    } finally {
                        mediaRecorder.release()
                    }

                    it.onError(exception)
                }
            }
    }
}
