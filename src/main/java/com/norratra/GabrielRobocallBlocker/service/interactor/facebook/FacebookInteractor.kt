/*
 * Fetches the current user's friends through the injected FacebookApi and turns the returned JSON
 * array into FacebookUser objects. The constants are the Graph API response keys that
 * parseFriendJsonArray reads, with the picture URL nested under picture, then data, then url.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.facebook

import android.content.Context

import com.norratra.GabrielRobocallBlocker.service.interactor.facebook.extension.parseFriendJsonArray
import com.norratra.GabrielRobocallBlocker.service.interactor.facebook.model.FacebookUser
import com.norratra.GabrielRobocallBlocker.service.repository.facebook.FacebookApi

import io.reactivex.Single

import org.koin.core.KoinComponent
import org.koin.core.inject

class FacebookInteractor (val context: Context) : KoinComponent {

    private val facebookApi: FacebookApi by inject()

    companion object {
        const val GRAPH_API_RESPONSE_USER_ID = "id"
        const val GRAPH_API_RESPONSE_USER_NAME = "name"
        const val GRAPH_API_RESPONSE_USER_PICTURE = "picture"
        const val GRAPH_API_RESPONSE_USER_PICTURE_DATA = "data"
        const val GRAPH_API_RESPONSE_USER_PICTURE_DATA_URL = "url"
    }

    /**
     * Errors from the API Single pass through unchanged; only once the array arrives does flatMap
     * subscribe to the parsing Single, whose result or error becomes this one's.
     */
    fun friendsSingle(): Single<List<FacebookUser>> {
        return facebookApi
            .myFriendsSingle()
            .flatMap {jsonArray ->
                parseFriendJsonArray(jsonArray)
            }
    }

}
