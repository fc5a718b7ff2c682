/*
 * Converts the Graph API friends array into FacebookUser objects inside a Single that emits either
 * the whole list or the shared parse exception.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.facebook.extension

import com.norratra.GabrielRobocallBlocker.service.interactor.facebook.FacebookInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.facebook.exception.FacebookInteractorParseFriendsResponseException
import com.norratra.GabrielRobocallBlocker.service.interactor.facebook.model.FacebookUser

import io.reactivex.Single

import org.json.JSONArray

fun FacebookInteractor.parseFriendJsonArray(jsonArray: JSONArray): Single <List<FacebookUser>> {
    return Single.create { emitter ->
        val userList = mutableListOf<FacebookUser>()
        try {
            // An empty array gives an empty list. Any entry missing id, name or picture.data.url
            // makes getString or getJSONObject throw, and then the whole list fails rather than
            // that entry being skipped.
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val id = jsonObject.getString(FacebookInteractor.GRAPH_API_RESPONSE_USER_ID)
                val name = jsonObject.getString(FacebookInteractor.GRAPH_API_RESPONSE_USER_NAME)
                val picUrl = jsonObject.getJSONObject(FacebookInteractor.GRAPH_API_RESPONSE_USER_PICTURE)
                    .getJSONObject(FacebookInteractor.GRAPH_API_RESPONSE_USER_PICTURE_DATA)
                    .getString(FacebookInteractor.GRAPH_API_RESPONSE_USER_PICTURE_DATA_URL)
                val facebookUser = FacebookUser(
                    id = id,
                    name = name,
                    pictureUrl = picUrl
                )
                userList.add(facebookUser)
            }
        } catch (ex: Exception) {
            // The original exception is dropped, so subscribers see only the shared object;
            // returning here keeps onSuccess from running after onError.
            emitter.onError(FacebookInteractorParseFriendsResponseException)
            return@create
        }

        // onSuccess sits in its own try so that an exception thrown out of it is reported through
        // onError with the same shared exception.
        try {
            emitter.onSuccess(userList)
        } catch (ex: Exception) {
            emitter.onError(FacebookInteractorParseFriendsResponseException)
        }

    }
}
