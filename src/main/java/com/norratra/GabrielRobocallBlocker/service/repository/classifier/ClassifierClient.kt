package com.norratra.GabrielRobocallBlocker.service.repository.classifier

import com.norratra.GabrielRobocallBlocker.service.repository.classifier.model.ClassifierApiResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit interface of the classifier service: one multipart upload of a call recording with the
 * call's details, answered with its transcription, spam confidence and legality.
 */
interface ClassifierClient {

    /**
     * The optional parts may be null; Retrofit then leaves them out of the request.
     */
    @Multipart
    @POST("/classify")
    fun classify(
        @Part recording: MultipartBody.Part,
        @Part("recording_id") recordingId: RequestBody,
        @Part("incoming_phone_number") incomingPhoneNumber: RequestBody,
        @Part("user_phone_number") userPhoneNumber: RequestBody,
        @Part("playfab_id") playFabId: RequestBody,
        @Part("sim_country_iso") simCountryIso: RequestBody?,
        @Part("source_location") sourceLocation: RequestBody?,
        @Part("destination_location") destinationLocation: RequestBody?,
        @Part("country") country: RequestBody?
    ): Single<ClassifierApiResponse>
}
