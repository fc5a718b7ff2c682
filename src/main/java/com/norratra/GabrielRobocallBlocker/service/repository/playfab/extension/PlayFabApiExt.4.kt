package com.norratra.GabrielRobocallBlocker.service.repository.playfab.extension

import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabResponse
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabStoreItem
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabUserInventoryItem
import com.norratra.GabrielRobocallBlocker.service.model.RobocallStats
import com.norratra.GabrielRobocallBlocker.service.model.Team
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidBlacklistResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetRpaStatusResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetSharedGroupDataResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetStoreItemsResultResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetVotesCloudScriptResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGroupWithRolesException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidIsMemberResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidMarketSourcesResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidStoreItemException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabInvalidGetUserInventoryResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabInvalidItemInstanceException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionMarketSourcesResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionStatusResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataIsBlacklistedFunctionResultValue
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseGetVotesResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetStoreItemsResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetUserDataResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetUserInventoryResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGroupWithRoles
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiIsMemberResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiItemInstance
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiRpaStatusUserDataRecord
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiStoreItem
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabGetSharedGroupDataResponse
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.Locale

// Parsers that turn PlayFab API responses into Single sources.

private fun emitRpaStatus(
    response: PlayFabApiResponse<PlayFabApiGetUserDataResult>,
    gson: Gson,
    emitter: SingleEmitter<String>
) {
    // Every failure here (missing data, a record of another type, an absent status or value, or a
    // value Gson cannot read) ends in the same exception, and the original cause is dropped.
    try {
        val rpaStatusValue = response.data.data
            .let { it as? PlayFabApiRpaStatusUserDataRecord }
            ?.rpaStatus
            ?.value
            ?: throw RuntimeException()

        // The stored value is decoded as JSON, so a quoted string value yields its unquoted
        // content.
        emitter.onSuccess(gson.fromJson(rpaStatusValue, String::class.java))
    } catch (exception: Exception) {
        emitter.onError(PlayFabApiInvalidGetRpaStatusResponseException)
    }
}

fun PlayFabApi.parseGetSharedGroupDataResponseSingle(
    response: PlayFabResponse<PlayFabGetSharedGroupDataResponse>
): Single<List<String>> =
    Single
        .create {
            // The try catches a null or malformed body so that it reaches subscribers as this
            // exception, not a raw one.
            try {
                it.onSuccess(response.data.members)
            } catch (exception: Exception) {
                it.onError(PlayFabApiInvalidGetSharedGroupDataResponseException)
            }
        }

fun PlayFabApi.parseGetStoreItemsResultResponseSingle(
    response: PlayFabApiResponse<PlayFabApiGetStoreItemsResult>
): Single<List<PlayFabStoreItem>> =
    Single
        .create<List<PlayFabApiStoreItem>> {
            try {
                it.onSuccess(response.data.store)
            } catch (exception: Exception) {
                it.onError(PlayFabApiInvalidGetStoreItemsResultResponseException)
            }
        }
        .flatMap { items ->
            Flowable
                .fromIterable(items)
                .flatMapSingle {
                    // Each inner Single succeeds or fails when it is subscribed, so items come out
                    // in input order. An empty store yields an empty list.
                    Single
                        .create<PlayFabStoreItem> { emitter ->
                            try {
                                // Prices are read as whole cents and turned into units, so 499
                                // becomes 4.99f. An item without that price keeps a null price
                                // instead of failing.
                                emitter.onSuccess(
                                    PlayFabStoreItem(
                                        it.itemId,
                                        it.prices?.rm?.let { cents -> cents / 100f }
                                    )
                                )
                            } catch (exception: Exception) {
                                // One bad item fails the whole list, since toList only succeeds if
                                // every inner Single does.
                                emitter.onError(PlayFabApiInvalidStoreItemException)
                            }
                        }
                }
                .toList()
        }

fun PlayFabApi.parseGetUserInventoryResponse(
    response: PlayFabApiResponse<PlayFabApiGetUserInventoryResult>
): Single<List<PlayFabUserInventoryItem>> =
    Single
        .create<List<PlayFabApiItemInstance>> {
            try {
                it.onSuccess(response.data.inventory)
            } catch (exception: Exception) {
                it.onError(PlayFabInvalidGetUserInventoryResponseException)
            }
        }
        .flatMap { items ->
            Flowable
                .fromIterable(items)
                .flatMapSingle { instance ->
                    Single
                        .create<PlayFabUserInventoryItem> { emitter ->
                            try {
                                emitter.onSuccess(
                                    PlayFabUserInventoryItem(
                                        instance.itemId,
                                        try {
                                            // The pattern has no zone field, so the timestamp is
                                            // read as GMT and turned into epoch milliseconds.
                                            // Locale.ROOT keeps the parse from depending on the
                                            // device locale.
                                            SimpleDateFormat(
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                                Locale.ROOT
                                            )
                                                .apply { timeZone = TimeZone.GMT_ZONE }
                                                .parse(instance.expiration)
                                                .time
                                        } catch (expirationParseException: Exception) {
                                            // A missing or differently formatted expiration gives
                                            // a null expiry rather than failing the item or the
                                            // inventory.
                                            null
                                        }
                                    )
                                )
                            } catch (exception: Exception) {
                                // Only a failure outside the expiration parse, such as a null
                                // instance, rejects the item and so the whole list.
                                emitter.onError(PlayFabInvalidItemInstanceException)
                            }
                        }
                }
                .toList()
        }

fun PlayFabApi.parseGetVotesResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseGetVotesResult>>
): Single<RobocallStats> =
    Single
        .create {
            try {
                val votes = response
                    .data
                    .functionResult
                    ?.votes

                // A missing function result or missing votes is an error, not zero counts, so
                // callers never see fabricated stats.
                if (votes != null) {
                    it.onSuccess(RobocallStats(votes.safeVotes, votes.unsafeVotes))
                } else {
                    throw RuntimeException()
                }
            } catch (exception: Exception) {
                it.onError(PlayFabApiInvalidGetVotesCloudScriptResponseException)
            }
        }

fun PlayFabApi.parseGroupWithRolesSingle(
    item: PlayFabApiGroupWithRoles
): Single<Team> =
    Single.create {
        try {
            // A null group or role list throws here and becomes the group-with-roles exception.
            it.onSuccess(Team(item.group.id, item.groupName, item.roles.map { role -> role.roleId }))
        } catch (exception: Exception) {
            it.onError(PlayFabApiInvalidGroupWithRolesException)
        }
    }

fun PlayFabApi.parseIsBlacklistedResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionStatusResult<PlayFabApiCloudScriptResponseDataIsBlacklistedFunctionResultValue>>>
): Single<Boolean> =
    Single
        .create {
            try {
                val functionResult = response
                    .data
                    .functionResult
                    ?: throw RuntimeException()

                // The cast is unchecked at compile time. A result of another type throws
                // ClassCastException, which is reported as an invalid blacklist response.
                it.onSuccess(
                    (functionResult.result as PlayFabApiCloudScriptResponseDataIsBlacklistedFunctionResultValue)
                        .blacklisted
                )
            } catch (exception: Exception) {
                it.onError(PlayFabApiInvalidBlacklistResponseException)
            }
        }

fun PlayFabApi.parseIsMemberResponse(
    response: PlayFabApiResponse<PlayFabApiIsMemberResponse>
): Single<Boolean> =
    Single
        .create {
            try {
                // Whatever reading isMember throws is reported as an invalid membership response,
                // with the cause dropped.
                it.onSuccess(response.data.isMember)
            } catch (exception: Exception) {
                it.onError(PlayFabApiInvalidIsMemberResponseException)
            }
        }

fun PlayFabApi.parseMarketSourcesResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionMarketSourcesResult>>
): Single<List<String>> =
    Single
        .create {
            try {
                // A null sources list is an error, but an empty list is passed on as a valid
                // answer.
                it.onSuccess(
                    response
                        .data
                        .functionResult
                        ?.sources
                        ?: throw RuntimeException()
                )
            } catch (exception: Exception) {
                it.onError(PlayFabApiInvalidMarketSourcesResponseException)
            }
        }
