package com.norratra.GabrielRobocallBlocker.service.repository.playfab.extension

import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAcceptFavoriteInvitationResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAcceptTeamInvitationCloudScriptResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidRedeemReferralCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidRewardPointsForReasonCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidSendPurpleAlertsByFavoritesCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidSetProfileLanguageBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidUpdateUserTitleDisplayNameRequestException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidValidateGooglePlayPurchaseBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidVerifyAmazonReceiptCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidVerifySamsungPurchaseCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToAcceptFavoriteInvitationException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToAcceptTeamInvitationException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToAddNameKeyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyRewardPointsForReasonFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodySetClientVersionFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyVerifyAmazonReceiptFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyVerifySamsungPurchaseFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataAcceptFavoriteInvitationFunctionResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptSendPurpleAlertsByFavoritesFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiExecuteCloudScriptResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiSetProfileLanguageBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiUpdateUserTitleDisplayNameRequest
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiValidateGooglePlayPurchaseBody
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter

// Emitter body used by buildRewardPointsForReasonCloudScriptBodySingle.
@Suppress("UnnecessaryVariable")
private fun rewardPointsForReasonEmitter(
    playFabId: String,
    points: Int,
    reason: String,
    emitter: SingleEmitter<PlayFabApiCloudScriptBody>
) {
    // Building the body is the only step here that can throw. Any exception is replaced by a fixed
    // error object below, so the original cause is not passed on.
    try {
        val cloudScriptBody =
            PlayFabApiCloudScriptBodyRewardPointsForReasonFunctionParameter(playFabId, points, reason).run {
                PlayFabApiCloudScriptBody("RewardPointsForReason", this, "Live", null, true)
            }

        emitter.onSuccess(cloudScriptBody)
    } catch (exception: Exception) {
        emitter.onError(PlayFabApiInvalidRewardPointsForReasonCloudScriptBodyException)
    }
}

/**
 * Nothing is built until subscription, and each subscriber gets a newly built body. A construction
 * failure arrives through onError instead of being thrown to the caller. All three parameters are
 * String, so a call that swaps them still compiles.
 */
fun PlayFabApi.buildSendPurpleAlertsByFavoritesBodySingle(
    playFabId: String,
    message: String,
    type: String
): Single<PlayFabApiCloudScriptBody> =
    Single
        .create<PlayFabApiCloudScriptBody> { emitter ->
            try {
                val cloudScriptBody =
                    PlayFabApiCloudScriptSendPurpleAlertsByFavoritesFunctionParameter(
                        playFabId,
                        message,
                        type
                    ).run {
                        PlayFabApiCloudScriptBody(
                            "SendPurpleAlertsByFavorites",
                            this,
                            "Live",
                            null,
                            true
                        )
                    }

                emitter.onSuccess(cloudScriptBody)
            } catch (exception: Exception) {
                emitter.onError(PlayFabApiInvalidSendPurpleAlertsByFavoritesCloudScriptBodyException)
            }
        }

@Suppress("UnnecessaryVariable")
fun PlayFabApi.buildSetClientVersionCloudScriptBodySingle(
    clientVersion: Int
): Single<PlayFabApiCloudScriptBody> =
    Single
        .create { emitter ->
            try {
                val cloudScriptBody =
                    PlayFabApiCloudScriptBodySetClientVersionFunctionParameter(clientVersion).run {

                        // Unlike the reward-points and purple-alert bodies, this one passes false
                        // as the last argument.
                        PlayFabApiCloudScriptBody(
                            "SetClientVersion",
                            this,
                            "Live",
                            null,
                            false
                        )
                    }

                emitter.onSuccess(cloudScriptBody)
            } catch (exception: Exception) {
                emitter.onError(PlayFabApiInvalidRedeemReferralCloudScriptBodyException)
            }
        }

/**
 * A single-field wrapper. The catch matters only if the body's constructor rejects the language
 * value.
 */
@Suppress("UnnecessaryVariable")
fun PlayFabApi.buildSetProfileLanguageBodySingle(language: String): Single<PlayFabApiSetProfileLanguageBody> =
    Single
        .create { emitter ->
            try {
                val setProfileLanguageBody = PlayFabApiSetProfileLanguageBody(language)

                emitter.onSuccess(setProfileLanguageBody)
            } catch (exception: Exception) {
                emitter.onError(PlayFabApiInvalidSetProfileLanguageBodyException)
            }
        }

/**
 * displayName comes before playFabId. Both are String, so a swapped call compiles without
 * complaint.
 */
fun PlayFabApi.buildUpdateUserTitleDisplayNameRequestSingle(
    displayName: String,
    playFabId: String
): Single<PlayFabApiUpdateUserTitleDisplayNameRequest> =
    Single
        .create { emitter ->
            try {
                val updateUserTitleDisplayNameRequest = PlayFabApiUpdateUserTitleDisplayNameRequest(
                    displayName,
                    playFabId
                )

                emitter.onSuccess(updateUserTitleDisplayNameRequest)
            } catch (exception: Exception) {
                emitter.onError(PlayFabApiInvalidUpdateUserTitleDisplayNameRequestException)
            }
        }

/**
 * The purchase JSON and its signature are passed through unchanged and in this order. Both are
 * String, so swapping them still compiles.
 */
fun PlayFabApi.buildValidateGooglePlayPurchaseBodySingle(
    originalJson: String,
    signature: String
): Single<PlayFabApiValidateGooglePlayPurchaseBody> =
    Single
        .create { emitter ->
            try {
                val validateGooglePlayPurchaseBody = PlayFabApiValidateGooglePlayPurchaseBody(
                    originalJson,
                    signature
                )

                emitter.onSuccess(validateGooglePlayPurchaseBody)
            } catch (exception: Exception) {
                emitter.onError(PlayFabApiInvalidValidateGooglePlayPurchaseBodyException)
            }
        }

/**
 * userId comes before receiptId. Both are String, so a swapped call still compiles.
 */
fun PlayFabApi.buildVerifyAmazonReceiptCloudScriptBodySingle(
    userId: String,
    receiptId: String
): Single<PlayFabApiCloudScriptBody> =
    Single
        .create { emitter ->
            try {
                val cloudScriptBody = PlayFabApiCloudScriptBodyVerifyAmazonReceiptFunctionParameter(
                    userId,
                    receiptId
                ).run {
                    PlayFabApiCloudScriptBody(
                        "VerifyAmazonReceipt",
                        this,
                        "Live",
                        null,
                        false
                    )
                }

                emitter.onSuccess(cloudScriptBody)
            } catch (exception: Exception) {
                emitter.onError(PlayFabApiInvalidVerifyAmazonReceiptCloudScriptBodyException)
            }
        }

fun PlayFabApi.buildVerifySamsungPurchaseCloudScriptBodySingle(
    purchaseId: String
): Single<PlayFabApiCloudScriptBody> =
    Single
        .create { emitter ->
            try {
                val cloudScriptBody = PlayFabApiCloudScriptBodyVerifySamsungPurchaseFunctionParameter(
                    purchaseId
                ).run {
                    PlayFabApiCloudScriptBody(
                        "VerifySamsungPurchase",
                        this,
                        "Live",
                        null,
                        false
                    )
                }

                emitter.onSuccess(cloudScriptBody)
            } catch (exception: Exception) {
                emitter.onError(PlayFabApiInvalidVerifySamsungPurchaseCloudScriptBodyException)
            }
        }

/**
 * Completes only when the cloud script returned a function result. A reported error with a stack
 * trace becomes an acceptance failure carrying that trace, and any other shape is treated as an
 * unreadable response.
 */
fun PlayFabApi.parseAcceptFavoriteInvitationResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataAcceptFavoriteInvitationFunctionResult>>
): Completable = Completable.create { emitter ->
    try {
        val responseData = response.data

        when {
            // This is checked first, so a response holding both a result and an error still
            // completes.
            responseData.functionResult != null ->
                emitter.onComplete()

            // This branch runs only when error and its stackTrace are both non-null, which lets
            // the call below read them without a safe call.
            responseData.error?.stackTrace != null ->
                emitter.onError(
                    PlayFabApiUnableToAcceptFavoriteInvitationException(
                        responseData.error.stackTrace
                    )
                )

            else -> throw RuntimeException()
        }
    } catch (exception: Exception) {
        // Two cases end up here as the same invalid-response error: the bare RuntimeException
        // thrown for a response with neither a result nor a stack trace, and any exception raised
        // while reading the response.
        emitter.onError(PlayFabApiInvalidAcceptFavoriteInvitationResponseException)
    }
}

fun PlayFabApi.parseAcceptTeamInvitationResponseSingle(
    response: PlayFabApiResponse<PlayFabApiExecuteCloudScriptResult>
): Completable = Completable.create { emitter ->
    try {
        val result = response.data
        when {
            // With the safe call, a missing function result also compares equal to null, so a
            // response without one still completes. Only a non-null error fails.
            result.functionResult?.error == null -> emitter.onComplete()

            else -> emitter.onError(PlayFabApiUnableToAcceptTeamInvitationException)
        }
    } catch (exception: Exception) {
        emitter.onError(PlayFabApiInvalidAcceptTeamInvitationCloudScriptResponseException)
    }
}

fun PlayFabApi.parseAddNameKeyResponseSingle(
    response: PlayFabApiResponse<PlayFabApiExecuteCloudScriptResult>
): Completable = Completable.create { emitter ->
    try {
        val executeCloudScriptResult = response.data

        when {
            // As in the team invitation parser, a missing function result counts as success.
            executeCloudScriptResult.functionResult?.error != null ->
                emitter.onError(PlayFabApiUnableToAddNameKeyException)

            else -> emitter.onComplete()
        }
    } catch (exception: Exception) {
        // Read failures reuse the exception used for a server-reported error, so subscribers
        // cannot tell the two apart.
        emitter.onError(PlayFabApiUnableToAddNameKeyException)
    }
}
