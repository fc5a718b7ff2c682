package com.norratra.GabrielRobocallBlocker.service.repository.playfab.extension

import com.norratra.GabrielRobocallBlocker.service.model.ZalleFenCombinedInfo
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAssignedAreaCodesResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetAccountInfoBodyPlayerAccountIdException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidLocalizationsResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidNumberVotedCloudScriptResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidRedeemReferralResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidRulesEngineVocabularyResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidSetClientVersionResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiZalleFenCombinedInfoResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToRedeemPointsIntoCryptoException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToRedeemReferralException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToRewardPointsForReasonException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToSetClientVersionException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionSetClientVersionResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataRedeemReferralFunctionResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseVoteResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiExecuteCloudScriptResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetAccountInfoResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetPlayerCombinedInfoResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponseValueAssignedAreaCodes
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponseValueLocalizations
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponseValueRulesEngineVocabulary
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.single.SingleCreate

/**
 * Parses on each subscription. Missing account info or currency yields null fields rather than an
 * error, so only a missing data or payload fails.
 */
fun PlayFabApi.parseZalleFenCombinedInfoResponseSingle(
    response: PlayFabApiResponse<PlayFabApiGetPlayerCombinedInfoResult>
): Single<ZalleFenCombinedInfo> {
    return SingleCreate(SingleOnSubscribe<ZalleFenCombinedInfo> { emitter ->
        try {
            val displayName = response.data.payload.accountInfo?.titleInfo?.displayName
            val cents = response.data.payload.virtualCurrency?.cents
            emitter.onSuccess(ZalleFenCombinedInfo(displayName, cents))
        } catch (e: Exception) {
            // Every failure becomes this single exception object; the original cause is dropped,
            // so a missing field and an unexpected type report the same way.
            emitter.onError(PlayFabApiZalleFenCombinedInfoResponseException)
        }
    })
}

fun PlayFabApi.parseNumberVotedResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseVoteResult>>
): Single<Int?> {
    return SingleCreate(SingleOnSubscribe<Int?> { emitter ->
        try {
            // A missing function result, vote result or vote data all fail through the thrown
            // exception, which the catch maps to the vote-specific error.
            val data =
                response.data.functionResult?.voteResult?.data
                    ?: throw RuntimeException()
            emitter.onSuccess(data.pointsAwarded)
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidNumberVotedCloudScriptResponseException)
        }
    })
}

fun PlayFabApi.parsePlayerAccountIdSingle(
    response: PlayFabApiResponse<PlayFabApiGetAccountInfoResponseData>
): Single<String> {
    return SingleCreate(SingleOnSubscribe<String> { emitter ->
        try {
            emitter.onSuccess(response.data.accountInfo.titleInfo.titlePlayerAccount.id)
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidGetAccountInfoBodyPlayerAccountIdException)
        }
    })
}

fun PlayFabApi.parseRedeemPointsIntoCryptoResponseSingle(
    response: PlayFabApiResponse<PlayFabApiExecuteCloudScriptResult>
): Completable {
    return CompletableCreate(CompletableOnSubscribe { emitter ->
        try {
            // Only an error inside the function result counts as failure. An absent function
            // result completes, so a response with no result and no error counts as success.
            if (response.data.functionResult?.error != null) {
                emitter.onError(PlayFabApiUnableToRedeemPointsIntoCryptoException)
            } else {
                emitter.onComplete()
            }
        } catch (e: Exception) {
            emitter.onError(PlayFabApiUnableToRedeemPointsIntoCryptoException)
        }
    })
}

fun PlayFabApi.parseRedeemReferralResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataRedeemReferralFunctionResult>>
): Completable {
    return CompletableCreate(CompletableOnSubscribe { emitter ->
        try {
            // A function result wins even when an error is also present. Error handling is reached
            // only when the result is absent.
            if (response.data.functionResult != null) {
                emitter.onComplete()
            } else if (response.data.error?.stackTrace != null) {
                // The error's stack trace goes into the exception so callers can show the
                // server-side reason.
                emitter.onError(
                    PlayFabApiUnableToRedeemReferralException(response.data.error.stackTrace)
                )
            } else {
                // Neither a result nor an error with a stack trace means the response shape is
                // unexpected. The catch turns this into the invalid-response error, not the
                // unable-to-redeem one.
                throw RuntimeException()
            }
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidRedeemReferralResponseException)
        }
    })
}

fun PlayFabApi.parseRewardPointsForReasonResponseSingle(
    response: PlayFabApiResponse<PlayFabApiExecuteCloudScriptResult>
): Completable {
    return CompletableCreate(CompletableOnSubscribe { emitter ->
        try {
            if (response.data.functionResult?.error != null) {
                emitter.onError(PlayFabApiUnableToRewardPointsForReasonException)
            } else {
                emitter.onComplete()
            }
        } catch (e: Exception) {
            emitter.onError(PlayFabApiUnableToRewardPointsForReasonException)
        }
    })
}

fun PlayFabApi.parseSetClientVersionResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionSetClientVersionResult>>
): Completable {
    return CompletableCreate(CompletableOnSubscribe { emitter ->
        try {
            // Only an error that has a stack trace fails. An error without one, or no error at
            // all, completes.
            val stackTrace = response.data.error?.stackTrace
            // The elvis branch runs only when the stack trace is null. The let block returns Unit,
            // which is non-null, so completion is never signalled after an error.
            stackTrace?.let {
                emitter.onError(PlayFabApiUnableToSetClientVersionException(it))
            } ?: emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidSetClientVersionResponseException)
        }
    })
}

fun PlayFabApi.parseTitleDataAssignedAreaCodesResponseSingle(
    gson: Gson,
    response: PlayFabApiResponse<PlayFabApiTitleDataResponse<PlayFabApiTitleDataResponseValueAssignedAreaCodes>>
): Single<List<String>> {
    return SingleCreate(SingleOnSubscribe<List<String>> { emitter ->
        try {
            // The area codes arrive as a JSON array encoded inside a string and are decoded here.
            // For example, "[\"212\",\"646\"]" gives ["212", "646"], and "[]" gives an empty list.
            // An unquoted entry such as [212] is read by Gson as a Double, so the String cast
            // throws and the whole list is rejected. Missing data or area codes also fails.
            response.data.data?.areaCodes?.let { areaCodes ->
                gson.fromJson(areaCodes, List::class.java).map { it as String }
            }?.let { areaCodeList ->
                emitter.onSuccess(areaCodeList)
            }
                ?: throw RuntimeException()
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidAssignedAreaCodesResponseException)
        }
    })
}

fun PlayFabApi.parseTitleDataLocalizationsResponseSingle(
    response: PlayFabApiResponse<PlayFabApiTitleDataResponse<PlayFabApiTitleDataResponseValueLocalizations>>
): Single<String> {
    return SingleCreate(SingleOnSubscribe<String> { emitter ->
        try {
            // The value is passed on as the raw string; it is not parsed here.
            emitter.onSuccess(
                response.data.data?.localizations ?: throw RuntimeException()
            )
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidLocalizationsResponseException)
        }
    })
}

fun PlayFabApi.parseTitleDataRulesEngineVocabularyResponseSingle(
    response: PlayFabApiResponse<PlayFabApiTitleDataResponse<PlayFabApiTitleDataResponseValueRulesEngineVocabulary>>
): Single<String> {
    return SingleCreate(SingleOnSubscribe<String> { emitter ->
        try {
            // As with localizations, the vocabulary is returned as a raw string. Only an absent
            // value is treated as invalid.
            emitter.onSuccess(
                response.data.data?.rulesEngineVocabulary ?: throw RuntimeException()
            )
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidRulesEngineVocabularyResponseException)
        }
    })
}
