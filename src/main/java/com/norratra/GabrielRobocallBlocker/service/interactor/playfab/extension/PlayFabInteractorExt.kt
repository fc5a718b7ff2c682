/*
 * Wraps the building of PlayFab request bodies, and the reading of a group id from a create-group
 * response, in RxJava Singles so each step can be chained with flatMap. Each function does its
 * work inside Single.create, so nothing runs until subscription, and it runs again for every
 * subscriber. Any exception is replaced by a fixed singleton error, so downstream handlers can
 * match on the error type, but the original cause and message are lost.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.extension

import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception.PlayFabInteractorInvalidApnRegistrationRequestException
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception.PlayFabInteractorInvalidCreateGroupResponseException
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception.PlayFabInteractorInvalidGroupEventRequestException
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model.PlayFabApnRegistrationRequest
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model.PlayFabCreateGroupResponse
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiWritePlayerEventBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiWritePlayerGroupEventBodyValue

import io.reactivex.Single

fun PlayFabInteractor.buildApnRegistrationRequestSingle(token: String, sendConfirmation: Boolean): Single<PlayFabApnRegistrationRequest> {
    return Single.create<PlayFabApnRegistrationRequest> { emitter ->
        try {
            // The Gson key names matter only when this object is serialized later; here it is only
            // constructed.
            val request = PlayFabApnRegistrationRequest(token, sendConfirmation)
            emitter.onSuccess(request)
        } catch (exception: Exception) {
            emitter.onError(PlayFabInteractorInvalidApnRegistrationRequestException)
        }
    }
}

/**
 * The event name goes in as the body's first argument and the group id is wrapped as its value;
 * for example ("join", "g1") gives body("join", value("g1")).
 */
fun PlayFabInteractor.createGroupEventRequestSingle(eventName: String, groupId: String): Single<PlayFabApiWritePlayerEventBody> {
    return Single.create<PlayFabApiWritePlayerEventBody> { emitter ->
        try {
            // run makes the new value the receiver, so this is the wrapped group id passed as the
            // second argument.
            val body = PlayFabApiWritePlayerGroupEventBodyValue(groupId).run {
                PlayFabApiWritePlayerEventBody(eventName, this)
            }
            emitter.onSuccess(body)
        } catch (exception: Exception) {
            emitter.onError(PlayFabInteractorInvalidGroupEventRequestException)
        }
    }
}

fun PlayFabInteractor.parseGroupIdFromCreateGroupResponseSingle(response: PlayFabResponse<PlayFabCreateGroupResponse>): Single<String> {
    return Single.create<String> { emitter ->
        try {
            // If any link in this chain is null at runtime, as can happen with reflection-filled
            // objects, the NullPointerException becomes the invalid-response error.
            val groupId = response.data.group.id
            emitter.onSuccess(groupId)
        } catch (exception: Exception) {
            emitter.onError(PlayFabInteractorInvalidCreateGroupResponseException)
        }
    }
}
