/*
 * Declares a Retrofit endpoint that posts a request payload to the service desk request path and
 * reports only completion or error.
 */
package com.norratra.GabrielRobocallBlocker.service.repository

import com.norratra.GabrielRobocallBlocker.service.model.CreateRequestPayload
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface JiraApi {
    @POST("/rest/servicedeskapi/request")
    fun createRequest(
        @Body createRequestPayload: CreateRequestPayload,
    ): Completable
}
