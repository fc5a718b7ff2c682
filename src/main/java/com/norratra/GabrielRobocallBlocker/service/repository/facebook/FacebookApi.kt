package com.norratra.GabrielRobocallBlocker.service.repository.facebook

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.norratra.GabrielRobocallBlocker.service.repository.facebook.exception.FacebookApiInvalidAccessTokenException
import com.norratra.GabrielRobocallBlocker.service.repository.facebook.exception.FacebookApiMyFriendsInvalidResponseException
import org.json.JSONArray
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Every failure in this class surfaces as a shared exception object, except failures raised while
 * building the friends request.
 */
class FacebookApi {

    fun currentAccessToken(): Single<AccessToken> = Single
        .create<AccessToken> { emitter ->
            try {
                val accessToken = AccessToken.getCurrentAccessToken()
                // Missing or expired token is reported as an invalid access token
                if (accessToken == null || accessToken.isExpired) {
                    // The outer catch turns this into FacebookApiInvalidAccessTokenException, so
                    // the null and expired cases look the same to callers.
                    throw RuntimeException()
                }
                // If onSuccess throws here, the same invalid-token exception goes to onError instead.
                try {
                    emitter.onSuccess(accessToken)
                } catch (e: Exception) {
                    emitter.onError(FacebookApiInvalidAccessTokenException)
                }
            } catch (e: Exception) {
                emitter.onError(FacebookApiInvalidAccessTokenException)
            }
        }

    /**
     * A token failure ends this Single before any request is built.
     */
    fun myFriendsSingle(): Single<JSONArray> = currentAccessToken()
        .subscribeOn(Schedulers.io())
        .flatMap { accessToken ->
            Single.create<JSONArray> { emitter ->
                try {
                    val callback = object : GraphRequest.Callback {
                        override fun onCompleted(response: GraphResponse) {
                            try {
                                val jsonObject = response.jsonObject
                                if (jsonObject != null) {
                                    // optJSONArray returns null when "data" is missing or not an
                                    // array, and that null is passed to onSuccess as is.
                                    val data = jsonObject.optJSONArray("data")
                                    try {
                                        emitter.onSuccess(data)
                                    } catch (e: Exception) {
                                        emitter.onError(FacebookApiMyFriendsInvalidResponseException)
                                    }
                                } else {
                                    emitter.onError(FacebookApiMyFriendsInvalidResponseException)
                                }
                            } catch (e: Exception) {
                                emitter.onError(FacebookApiMyFriendsInvalidResponseException)
                            }
                        }
                    }

                    val parameters = Bundle()
                    // Sends the fields value "id,name,picture".
                    parameters.putString(
                        GRAPH_API_PARAM_FIELDS, mutableListOf(
                            GRAPH_API_PARAM_FIELDS_VALUE_ID,
                            GRAPH_API_PARAM_FIELDS_VALUE_NAME,
                            GRAPH_API_PARAM_FIELDS_VALUE_PICTURE
                        ).joinToString(",")
                    )

                    // Failures while building or starting the request reach onError with their own
                    // exception, not a mapped one.
                    GraphRequest(accessToken, GRAPH_API_PATH, parameters, null, callback).executeAsync()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

    companion object {

        const val GRAPH_API_PATH = "me/friends"
        const val GRAPH_API_PARAM_FIELDS = "fields"
        const val GRAPH_API_PARAM_FIELDS_VALUE_ID = "id"
        const val GRAPH_API_PARAM_FIELDS_VALUE_NAME = "name"
        const val GRAPH_API_PARAM_FIELDS_VALUE_PICTURE = "picture"
    }
}
