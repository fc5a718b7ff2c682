package com.norratra.GabrielRobocallBlocker.service.repository.classifier

import com.norratra.GabrielRobocallBlocker.service.model.CallRecording
import com.norratra.GabrielRobocallBlocker.service.repository.classifier.exception.ClassifierApiInvalidResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.classifier.exception.ClassifierApiRecordingNotFoundException
import com.norratra.GabrielRobocallBlocker.service.repository.classifier.model.ClassifierApiResponse

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Uploads call recordings to the classifier service, which transcribes them and classifies the
 * call as spam or not and as legal or not.
 */
class ClassifierApi(private val gson: Gson) {

    companion object {

        /**
         * Placeholder: the service's address is not part of the sources. The system property
         * "classifier.url" replaces it (the start and the tests point it at the local stand-in).
         */
        private const val BASE_CLASSIFIER_URL = "https://classifier.example.com"

        /**
         * MediaRecorderApi records in the 3GPP container.
         */
        private const val RECORDING_MEDIA_TYPE = "audio/3gpp"

        private const val TEXT_MEDIA_TYPE = "text/plain"

        /**
         * A recording of a few minutes takes a while to upload and transcribe.
         */
        private const val TIMEOUT_SECONDS = 120L
    }

    private val httpClient: OkHttpClient = OkHttpClient().newBuilder()
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

    private val classifierClient: ClassifierClient = Retrofit.Builder()
            .baseUrl(System.getProperty("classifier.url", BASE_CLASSIFIER_URL))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ClassifierClient::class.java)

    /**
     * Uploads the recording file with the call's details and emits the parsed classification. A
     * missing file fails with ClassifierApiRecordingNotFoundException before any request, an
     * answer without its classifications with ClassifierApiInvalidResponseException.
     */
    fun classifySingle(recording: CallRecording): Single<ClassifierApiResponse> =
            Single.fromCallable {
                val file = File(recording.recordingFilePath)
                if (!file.isFile || !file.canRead()) {
                    throw ClassifierApiRecordingNotFoundException
                }
                file
            }
                    .subscribeOn(Schedulers.io())
                    .flatMap { file ->
                        classifierClient.classify(
                                recording = MultipartBody.Part.createFormData(
                                        "recording", file.name,
                                        file.asRequestBody(RECORDING_MEDIA_TYPE.toMediaType())
                                ),
                                recordingId = text(recording.recordingId)!!,
                                incomingPhoneNumber = text(recording.incomingPhoneNumber)!!,
                                userPhoneNumber = text(recording.userPhoneNumber)!!,
                                playFabId = text(recording.playFabId)!!,
                                simCountryIso = text(recording.simCountryIso),
                                sourceLocation = text(recording.sourceLocation),
                                destinationLocation = text(recording.destinationLocation),
                                country = text(recording.country)
                        )
                    }
                    .map { response ->
                        // Gson fills the non-null properties by reflection, so they may be null here.
                        @Suppress("SENSELESS_COMPARISON")
                        if (response.spamClassification == null || response.legalityClassification == null) {
                            throw ClassifierApiInvalidResponseException
                        }
                        response
                    }

    /**
     * Completes once the classifier has accepted and classified the recording; the caller then
     * deletes the file.
     */
    fun completeClassify(recording: CallRecording): Completable =
            classifySingle(recording).ignoreElement()

    /**
     * A plain-text form field, or null (the part is then left out) for a null value.
     */
    private fun text(value: String?): RequestBody? =
            value?.toRequestBody(TEXT_MEDIA_TYPE.toMediaType())
}
