package com.norratra.GabrielRobocallBlocker.service.repository.facebook

import android.os.Bundle
import c.e.a as AccessToken
import c.e.l as GraphRequest
import c.e.p as GraphResponse
import com.norratra.GabrielRobocallBlocker.service.repository.facebook.exception.FacebookApiInvalidAccessTokenException
import com.norratra.GabrielRobocallBlocker.service.repository.facebook.exception.FacebookApiMyFriendsInvalidResponseException
import org.json.JSONArray
import r0.a.c0.e.f.a.a_2 as SingleCreateEmitter
import r0.a.e0.a as Schedulers
import r0.a.t as Single

/**
 * Every failure in this class surfaces as a shared exception object, except failures raised while
 * building the friends request.
 */
class FacebookApi {

    fun currentAccessToken(): Single<AccessToken> = Single
        .d<AccessToken> { emitter ->
            try {
                val accessToken = AccessToken.b()
                // Missing or expired token is reported as an invalid access token
                if (accessToken == null || accessToken.e()) {
                    // The outer catch turns this into FacebookApiInvalidAccessTokenException, so
                    // the null and e() cases look the same to callers.
                    throw RuntimeException()
                }
                // If b throws here, the same invalid-token exception goes to d instead.
                try {
                    (emitter as SingleCreateEmitter<AccessToken>).b(accessToken)
                } catch (e: Exception) {
                    (emitter as SingleCreateEmitter<AccessToken>).d(FacebookApiInvalidAccessTokenException)
                }
            } catch (e: Exception) {
                (emitter as SingleCreateEmitter<AccessToken>).d(FacebookApiInvalidAccessTokenException)
            }
        }

    /**
     * A token failure ends this Single before any request is built.
     */
    fun myFriendsSingle(): Single<JSONArray> = currentAccessToken()
        .o(Schedulers.c)
        .i { accessToken ->
            Single.d<JSONArray> { emitter ->
                try {
                    val callback = object : GraphRequest.d {
                        override fun onCompleted(response: GraphResponse) {
                            try {
                                val jsonObject = response.b
                                if (jsonObject != null) {
                                    // optJSONArray returns null when "data" is missing or not an
                                    // array, and that null is passed to b as is.
                                    val data = jsonObject.optJSONArray("data")
                                    try {
                                        (emitter as SingleCreateEmitter<JSONArray>).b(data)
                                    } catch (e: Exception) {
                                        (emitter as SingleCreateEmitter<JSONArray>).d(FacebookApiMyFriendsInvalidResponseException)
                                    }
                                } else {
                                    (emitter as SingleCreateEmitter<JSONArray>).d(FacebookApiMyFriendsInvalidResponseException)
                                }
                            } catch (e: Exception) {
                                (emitter as SingleCreateEmitter<JSONArray>).d(FacebookApiMyFriendsInvalidResponseException)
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

                    // Failures while building or starting the request reach d with their own
                    // exception, not a mapped one.
                    GraphRequest(accessToken, GRAPH_API_PATH, parameters, null, callback).d()
                } catch (e: Exception) {
                    (emitter as SingleCreateEmitter<JSONArray>).d(e)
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
