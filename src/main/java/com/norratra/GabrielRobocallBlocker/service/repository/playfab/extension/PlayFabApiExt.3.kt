package com.norratra.GabrielRobocallBlocker.service.repository.playfab.extension

import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCatalogItem
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAddSharedGroupMembersResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAddSourceResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidCallReceivedCloudScriptResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidCatalogItemException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidCreateSharedGroupResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidDeclineTeamInvitationCloudScriptResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetCatalogItemsResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetDncStatusResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToAddSharedGroupMembersException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToAddSourceException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToCreateSharedGroupException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToDeclineTeamInvitationException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiAddSharedGroupMembersResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCatalogItem
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataCallReceivedFunctionResultValue
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionAddSourceResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionStatusResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCreateSharedGroupResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiDncStatusUserDataRecord
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiExecuteCloudScriptResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetCatalogItemsResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetUserDataResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiResponse

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Single

import retrofit2.Response

// PlayFab API extension functions: converters that turn PlayFab responses into RxJava
// Completable and Single results.

fun PlayFabApi.parseAddSharedGroupMembersResponse(
    response: Response<PlayFabApiResponse<PlayFabApiAddSharedGroupMembersResponseData>>
): Completable = 
    Completable.create { emitter ->
        try {
            if (200 == response.code()) {
                emitter.onComplete()
            } else if (400 == response.code()) {
                // A missing error body fails the non-null assertion, and that also ends up as the
                // invalid-response error below.
                val errorString = String(response.errorBody()!!.bytes(), Charsets.UTF_8)
                emitter.onError(PlayFabApiUnableToAddSharedGroupMembersException(errorString))
            } else {
                // Any status other than 200 or 400 is thrown here so that the catch below reports
                // it as an invalid response rather than an unable-to-add failure.
                throw RuntimeException()
            }
        } catch (e: Exception) {
            // This catch covers unexpected status codes, missing or unreadable error bodies and
            // any other exception in the branches above.
            emitter.onError(PlayFabApiInvalidAddSharedGroupMembersResponseException)
        }
    }

fun PlayFabApi.parseAddSourceResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionAddSourceResult>>
): Completable =
    Completable.create { emitter ->
        try {
            // Only an error that carries a stack trace counts as a failure; an error object
            // without one completes normally.
            val errorStackTrace = response.data.error?.stackTrace
            if (errorStackTrace != null) {
                emitter.onError(PlayFabApiUnableToAddSourceException(errorStackTrace))
            } else {
                emitter.onComplete()
            }
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidAddSourceResponseException)
        }
    }

fun PlayFabApi.parseCallReceivedSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionStatusResult<PlayFabApiCloudScriptResponseDataCallReceivedFunctionResultValue>>>
): Completable =
    Completable.create { emitter ->
        try {
            // The function result is only checked for presence and its value is not used; a null
            // result is an invalid response.
            response.data.functionResult ?: throw RuntimeException()
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidCallReceivedCloudScriptResponseException)
        }
    }

fun PlayFabApi.parseCreateSharedGroupResponseSingle(
    response: Response<PlayFabApiResponse<PlayFabApiCreateSharedGroupResponseData>>
): Completable =
    Completable.create { emitter ->
        try {
            if (200 == response.code()) {
                emitter.onComplete()
            } else if (400 == response.code()) {
                val errorString = String(response.errorBody()!!.bytes(), Charsets.UTF_8)
                emitter.onError(PlayFabApiUnableToCreateSharedGroupException(errorString))
            } else {
                // Same as the add-members parser: statuses other than 200 or 400 become the
                // invalid-response error.
                throw RuntimeException()
            }
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidCreateSharedGroupResponseException)
        }
    }

fun PlayFabApi.parseDeclineTeamInvitationResponseSingle(
    response: PlayFabApiResponse<PlayFabApiExecuteCloudScriptResult>
): Completable =
    Completable.create { emitter ->
        try {
            // A null function result has no error, so it completes as a success just like a result
            // without an error.
            if (response.data.functionResult?.error == null) {
                emitter.onComplete()
            } else {
                emitter.onError(PlayFabApiUnableToDeclineTeamInvitationException)
            }
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidDeclineTeamInvitationCloudScriptResponseException)
        }
    }

fun PlayFabApi.parseGetCatalogItemsResponseSingle(
    gson: Gson,
    response: PlayFabApiResponse<PlayFabApiGetCatalogItemsResult>
): Single<List<PlayFabCatalogItem>> =
    Single.create<List<PlayFabApiCatalogItem>> {
        try {
            it.onSuccess(response.data.catalog)
        } catch (e: Exception) {
            it.onError(PlayFabApiInvalidGetCatalogItemsResponseException)
        }
    }.flatMap {
        Flowable
            .fromIterable(it)
            .flatMapMaybe { item ->
                // Items that fail to convert are skipped instead of failing the whole list
                Maybe
                    .create<PlayFabCatalogItem> { emitter ->
                        emitCatalogItem(item, gson, emitter)
                    }.onErrorResumeNext(Maybe.empty<PlayFabCatalogItem>())
            }
            .toList()
    }

/**
 * Converts one catalog item, signalling an error instead of throwing so the caller can skip just
 * this item.
 */
private fun emitCatalogItem(
    item: PlayFabApiCatalogItem,
    gson: Gson,
    emitter: MaybeEmitter<PlayFabCatalogItem>
) {
    try {
        val itemId = item.itemId
        val displayName = item.displayName
        val description = item.description
        // The real-money price is divided by 100, so 499 becomes 4.99. With no prices or no rm
        // value, the result is null.
        val itemPriceRealMoney = item.prices?.rm?.run { this / 100f }

        // Custom data that is not a JSON object leaves the map null, so the item still converts
        // with promo false and no icon.
        val itemCustomData: Map<*, *>? = try {
            gson.fromJson(
                item.customData,
                Map::class.java
            )
        } catch (e: Exception) {
            null
        }

        // Promo must be the string "true", in any case. A JSON boolean true is parsed by Gson as a
        // Boolean, so it is not a String here and reads as false.
        val itemPromo: Boolean = java.lang.Boolean.valueOf(itemCustomData?.get("promo") as? String)
        val itemIcon: String? = itemCustomData?.get("icon") as? String
        val itemConsumableUsagePeriod = item.consumable?.run { this.usagePeriod }
        emitter.onSuccess(
            PlayFabCatalogItem(
                itemId,
                itemPromo,
                itemPriceRealMoney,
                displayName,
                description,
                itemIcon,
                itemConsumableUsagePeriod
            )
        )
    } catch (e: Exception) {
        // This error is swallowed by onErrorResumeNext in the caller, which drops the item.
        emitter.onError(PlayFabApiInvalidCatalogItemException)
    }
}

fun PlayFabApi.parseGetDncStatusResponseSingle(
    gson: Gson,
    response: PlayFabApiResponse<PlayFabApiGetUserDataResult<PlayFabApiDncStatusUserDataRecord>>
): Single<String> =
    Single.create {
        try {
            // The stored value is a JSON-encoded string, so Gson removes the quotes and escapes:
            // "\"active\"" becomes active. A missing data map, record or value is an invalid
            // response.
            val rawValue = response.data.data?.dncStatus?.value ?: throw RuntimeException()
            // A value that is not valid JSON makes fromJson throw, which is reported as an invalid
            // response.
            it.onSuccess(gson.fromJson(rawValue, String::class.java))
        } catch (e: Exception) {
            it.onError(PlayFabApiInvalidGetDncStatusResponseException)
        }
    }
