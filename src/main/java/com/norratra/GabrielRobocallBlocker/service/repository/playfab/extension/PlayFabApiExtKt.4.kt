package com.norratra.GabrielRobocallBlocker.service.repository.playfab.extension

import com.norratra.GabrielRobocallBlocker.service.model.TitleNews
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsFeed
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsSms
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsType
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsVoice
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidNewsFeedItemException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidNewsFeedResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidReceiptAlreadyUsedException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidRulesEngineVocabularyResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidUnableToValidateGooglePlayPurchaseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidUpdateUserTitleDisplayNameResultException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidValidateGooglePlayPurchaseResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiNameNotAvailableException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToVerifyAmazonReceiptException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToVerifySamsungPurchaseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionVerifyAmazonReceiptResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionVerifySamsungPurchaseResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponseValueRulesEngineVocabulary
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleNews
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleNewsBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiUpdateUserTitleDisplayNameResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiValidateGooglePlayPurchaseResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayfabApiTitleNewsItem
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import retrofit2.Response

fun PlayFabApi.parseTitleDataRulesEngineVocabularyResponseSingle(
    response: PlayFabApiResponse<PlayFabApiTitleDataResponse<PlayFabApiTitleDataResponseValueRulesEngineVocabulary?>>
): Single<String> {
    return Single.create<String> { emitter ->
        try {
            // Each level may be null. A missing one throws, and the catch replaces the cause with
            // the fixed vocabulary exception.
            response.data!!.data!!.vocabulary!!.let { emitter.onSuccess(it) }
        } catch (ex: Exception) {
            emitter.onError(PlayFabApiInvalidRulesEngineVocabularyResponseException)
        }
    }
}

fun PlayFabApi.parseTitleNewsResponseSingle(
    gson: Gson,
    response: PlayFabApiResponse<PlayFabApiTitleNews>
): Single<List<TitleNews>> {
    return Single.create<List<PlayfabApiTitleNewsItem>> { emitter ->
        try {
            // A null data or news field throws here and fails the whole result with the
            // response-level exception, before any item is parsed.
            val data = response.data!!.news
            emitter.onSuccess(data)
        } catch (ex: Exception) {
            emitter.onError(PlayFabApiInvalidNewsFeedResponseException)
        }
    }
        .flatMap { playfabApiNewsItems ->
            Flowable.fromIterable(
                playfabApiNewsItems
            ).m { playfabApiNewsItem ->
                Single.create<TitleNews> { emitter ->
                    try {
                        // Gson returns null for a null body. Reading type from that result then
                        // throws, so an item without a body fails as an invalid item.
                        val playfabApiTitleNewsBody = gson.fromJson(
                            playfabApiNewsItem.body,
                            PlayFabApiTitleNewsBody::class.java
                        )

                        // An unknown type throws on purpose. The catch below turns it, like any
                        // other parse failure for this item, into the item exception that carries
                        // the item's text.
                        val news = when (playfabApiTitleNewsBody.type) {
                            TitleNewsType.NEWS_FEED.type -> {
                                TitleNewsFeed(
                                    playfabApiNewsItem.newsId,
                                    playfabApiNewsItem.date,
                                    playfabApiNewsItem.title,
                                    playfabApiTitleNewsBody.desc,
                                    playfabApiTitleNewsBody.content,
                                    playfabApiTitleNewsBody.imageUrl
                                )
                            }
                            TitleNewsType.NEWS_SMS.type -> {
                                // A missing phone becomes an empty string for SMS and voice items.
                                // Feed items take imageUrl instead and carry no phone.
                                TitleNewsSms(
                                    playfabApiNewsItem.newsId,
                                    playfabApiNewsItem.date,
                                    playfabApiNewsItem.title,
                                    playfabApiTitleNewsBody.desc,
                                    playfabApiTitleNewsBody.content,
                                    playfabApiTitleNewsBody.phone ?: String()
                                )
                            }
                            TitleNewsType.NEWS_VOICE.type -> {
                                TitleNewsVoice(
                                    playfabApiNewsItem.newsId,
                                    playfabApiNewsItem.date,
                                    playfabApiNewsItem.title,
                                    playfabApiTitleNewsBody.desc,
                                    playfabApiTitleNewsBody.content,
                                    playfabApiTitleNewsBody.phone ?: String(),
                                    playfabApiTitleNewsBody.voiceUrl
                                )
                            }
                            else -> throw RuntimeException()
                        }

                        emitter.onSuccess(news)
                    } catch (ex: Exception) {
                        // The message is the item's string form. Building it has its own try so
                        // that a failing toString still yields the item exception, with an empty
                        // string as the message.
                        emitter.onError(PlayFabApiInvalidNewsFeedItemException(
                            try {
                                "$playfabApiNewsItem"
                            } catch (ignored: Exception) {
                                String()
                            }
                        ))
                    }
                }
            }.toList()
        }
}

fun PlayFabApi.parseUpdateUserTitleDisplayNameRequestResponse(
    gson: Gson,
    response: Response<PlayFabApiResponse<PlayFabApiUpdateUserTitleDisplayNameResult>>
): Completable {
    return Completable.create { emitter ->
        try {
            // Only 200 and 400 are handled. A 200 completes without reading the body, and every
            // other status ends in the generic exception.
            when (response.code()) {
                200 -> {
                    emitter.onComplete()
                }
                400 -> {
                    // A missing or non-JSON error body throws here and falls through to the
                    // generic update exception.
                    val errorBody = gson.fromJson(response.errorBody()!!.bytes().toString(Charsets.UTF_8), Map::class.java)

                    // 1058: the requested display name is not available
                    if (1058 == (errorBody?.get(
                            "errorCode"
                        ) as? Double)?.toInt()
                    ) {
                        emitter.onError(PlayFabApiNameNotAvailableException)
                    } else {
                        // Any other 400 error code is reported through the generic exception in
                        // the catch below.
                        throw RuntimeException()
                    }
                }
                else -> throw RuntimeException()
            }
        } catch (ex: Exception) {
            emitter.onError(PlayFabApiInvalidUpdateUserTitleDisplayNameResultException)
        }
    }
}

fun PlayFabApi.parseValidateGooglePlayPurchaseResponse(
    gson: Gson,
    response: Response<PlayFabApiResponse<PlayFabApiValidateGooglePlayPurchaseResult>>
): Completable {
    return Completable.create { emitter ->
        try {
            when (response.code()) {
                200 -> {
                    emitter.onComplete()
                }
                400 -> {
                    // The body is read once into a string. It is parsed for the code and also
                    // passed into the exception for any code other than 1022.
                    val errorBody = response.errorBody()!!.bytes().toString(Charsets.UTF_8)
                    // Gson reads JSON numbers in an untyped Map as Double, so errorCode is cast
                    // before toInt. The cast below is not a safe cast, so a missing errorCode
                    // throws and ends in the generic validate exception, not the
                    // unable-to-validate one.
                    val errorBodyJson = gson.fromJson(errorBody, Map::class.java)

                    // 1022: the purchase receipt has already been used
                    if (1022 ==
                        (errorBodyJson?.get("errorCode") as Double).toInt()) {
                        emitter.onError(
                            PlayFabApiInvalidReceiptAlreadyUsedException
                        )
                    } else {
                        emitter.onError(
                            PlayFabApiInvalidUnableToValidateGooglePlayPurchaseException(errorBody)
                        )
                    }
                }
                else -> throw RuntimeException()
            }
        } catch (ex: Exception) {
            emitter.onError(PlayFabApiInvalidValidateGooglePlayPurchaseResponseException)
        }
    }
}

fun PlayFabApi.parseVerifyAmazonReceiptResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionVerifyAmazonReceiptResult>>
): Completable {
    return Completable.create { emitter ->
        try {
            // Only the presence of an error decides the outcome, and the result payload is not
            // read. A null data throws and is reported with the same exception.
            if (response.data!!.error != null) {
                emitter.onError(PlayFabApiUnableToVerifyAmazonReceiptException)
            } else {
                emitter.onComplete()
            }
        } catch (ex: Exception) {
            emitter.onError(PlayFabApiUnableToVerifyAmazonReceiptException)
        }
    }
}

fun PlayFabApi.parseVerifySamsungPurchaseResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionVerifySamsungPurchaseResult>>
): Completable {
    return Completable.create { emitter ->
        try {
            // Same rule as the Amazon check: a non-null error or a missing data both fail with the
            // Samsung exception.
            if (response.data!!.error != null) {
                emitter.onError(PlayFabApiUnableToVerifySamsungPurchaseException)
            } else {
                emitter.onComplete()
            }
        } catch (ex: Exception) {
            emitter.onError(PlayFabApiUnableToVerifySamsungPurchaseException)
        }
    }
}
