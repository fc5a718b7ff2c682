/*
 * Wraps PlayFab backend calls in RxJava streams for team creation, shop cards, point redemption,
 * favorites, push registration and player-id caching. Each operation first gets an authentication,
 * either from a fresh authenticationSingle() or from the first finished result on the shared
 * authenticationFlowable. It then builds a request, sends it through one PlayFabClient with the
 * entity token or the session ticket, and maps the response to app models or typed exceptions. The
 * client and the flowable are read once at construction, and the player id that syncPlayFabId
 * caches is what cachedPlayFabIdSingle later reads back.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor

import android.content.Context
import android.util.Log

import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception.PlayFabInteractorInvalidGetMyFavoriteRequestException
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception.PlayFabInteractorInvalidGetShopCardsRequestException
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception.PlayFabInteractorInvalidGetShopCardsResponseException
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception.PlayFabInteractorInvalidRedeemPointsRequestException
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception.PlayFabInteractorRedeemFailureException
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.extension.buildApnRegistrationRequestSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.extension.createGroupEventRequestSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.extension.parseGroupIdFromCreateGroupResponseSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model.PlayFabCreateGroupRequest
import com.norratra.GabrielRobocallBlocker.service.model.CancelFavoriteInvitationParam
import com.norratra.GabrielRobocallBlocker.service.model.GetShopCardsParam
import com.norratra.GabrielRobocallBlocker.service.model.GyftMerchant
import com.norratra.GabrielRobocallBlocker.service.model.GyftShopCard
import com.norratra.GabrielRobocallBlocker.service.model.MyFavorite
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCloudScriptFunctionParam
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCloudScriptRequest
import com.norratra.GabrielRobocallBlocker.service.model.RedeemPointsParam
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabClient

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Holds no mutable state of its own, so one instance can serve concurrent calls.
 */
class PlayFabInteractor (
    val context: Context
): KoinComponent {
    /**
     * The delegate resolves lazily, but the initializers below read it during construction, so
     * Koin must already provide PlayFabApi when this class is created.
     */
    private val newPlayFabApi: PlayFabApi by inject<PlayFabApi>()
    private val sharedPreferencesApi: SharedPreferencesApi by inject()

    /**
     * Fetched once, so every request in this class goes through this one client.
     */
    private val playFabApiWithAuthenticator: PlayFabClient = newPlayFabApi.getPlayFabClient()
    /**
     * Shared by getShopCardsSingle and redeemPoints, which each take the first Success or Error it
     * emits instead of starting their own authentication.
     */
    private val authenticationFlowable = newPlayFabApi.getAuthenticationFlowable()

    /**
     * A function rather than a property, so each caller gets a new Single from newPlayFabApi.
     */
    private fun authenticationSingle() = newPlayFabApi.authenticationSingle()

    /**
     * Returns the value that syncPlayFabId stores.
     */
    fun cachedPlayFabIdSingle() = sharedPreferencesApi.cachedPlayFabId()

    /**
     * Chain: authenticate, build the group request on the io scheduler, create the group with the
     * entity token, parse the group id and wrap it in a "player_created_group" event. That event
     * is then written with the session ticket, and the Completable finishes only after the write
     * succeeds.
     */
    fun createTeam(groupName: String): Completable =
        authenticationSingle()
            .flatMapCompletable { authentication ->
                Single.create<PlayFabCreateGroupRequest> { emitter ->
                    try {
                        // Inside Single.create, so an exception from building the request becomes
                        // a stream error instead of a throw on the subscribing thread.
                        emitter.onSuccess(
                            PlayFabCreateGroupRequest(
                                groupName = groupName
                            )
                        )
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
                    .subscribeOn(Schedulers.io())
                    .flatMap { request ->
                        playFabApiWithAuthenticator.createGroup(
                            entityToken = authentication.entityToken,
                            body = request)
                    }
                    .flatMap { parseGroupIdFromCreateGroupResponseSingle(it) }
                    .flatMap { createGroupEventRequestSingle("player_created_group", it) }
                    .flatMapCompletable {
                        // Player events are authorized with the session ticket, not the entity
                        // token used for createGroup, and a failed write is reported before its
                        // error goes downstream.
                        playFabApiWithAuthenticator.writePlayerEvent(
                            authorization = authentication.sessionTicket,
                            body = it
                        )
                            .doOnError { t -> reportEvent("create_team_sending_event", t.toString()) }
                    }
            }

    /**
     * Delegates to PlayFabApi with no caching here.
     */
    fun playFabIdSingle() = newPlayFabApi.playFabIdSingle()

    fun getTitleNewsSingle() = newPlayFabApi.getTitleNewsSingle()

    // Property form of getTitleNewsSingle, for TitleNewsFetcher, which reads it as a property.
    val titleNewsSingle
        /**
         * The JvmName is needed because the default getter name would clash on the JVM with the
         * getTitleNewsSingle() function above.
         */
        @JvmName("titleNewsSingleProperty") get() = getTitleNewsSingle()

    /**
     * Only Success or Error passes the filter, so in-between states are skipped and firstOrError
     * fails if the flowable completes before either arrives. A Success gives the authentication
     * and an Error re-emits its throwable.
     */
    fun getShopCardsSingle(): Single<List<GyftMerchant>> =
        authenticationFlowable
            // wait for the first finished authentication attempt
            .filter { it is Result.Success || it is Result.Error }
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .flatMap { result ->
                when (result) {
                    is Result.Success -> Single.just(result.data)
                    is Result.Error -> Single.error(result.throwable)
                    else -> Single.never()
                }
            }
            .flatMap { authentication ->
                Single.create<PlayFabCloudScriptRequest<GetShopCardsParam>> { emitter ->
                    try {
                        // Every call sends the same constant request, and only the entity token
                        // varies.
                        emitter.onSuccess(
                            PlayFabCloudScriptRequest("GetShopCards", "Live", null, true, GetShopCardsParam)
                        )
                    } catch (e: Exception) {
                        // Any construction failure is replaced by this one exception, so the
                        // original cause is not propagated.
                        emitter.onError(PlayFabInteractorInvalidGetShopCardsRequestException)
                    }
                }
                    .flatMap { request ->
                        playFabApiWithAuthenticator.getShopCards(
                            entityToken = authentication.entityToken,
                            request = request)
                            .flatMap { response ->
                                if (response.data.FunctionResult != null) {
                                    // Each merchant is mapped to a GyftMerchant holding its own
                                    // shop cards, converted to GyftShopCard with id and price. Min
                                    // and max card values pass through toInt, and empty details
                                    // give an empty list, not an error.
                                    Flowable.fromIterable(response.data.FunctionResult!!.details)
                                        .flatMapSingle { merchantJson ->
                                            Flowable.fromIterable(merchantJson.shopCards)
                                                .map { shopCardJson ->
                                                    GyftShopCard(
                                                        shopCardJson.id,
                                                        shopCardJson.price
                                                    )
                                                }
                                                .toList()
                                                .map { shopCards ->
                                                    GyftMerchant(
                                                        merchantJson.id,
                                                        merchantJson.iconUrl,
                                                        merchantJson.name,
                                                        merchantJson.description,
                                                        merchantJson.minCardValue.toInt(),
                                                        merchantJson.maxCardValue.toInt(),
                                                        merchantJson.coverImageUrl,
                                                        shopCards
                                                    )
                                                }
                                        }
                                        .toList()
                                } else Single
                                    .error(PlayFabInteractorInvalidGetShopCardsResponseException)
                            }
                    }
            }

    /**
     * Uses the same first-finished-authentication rule as getShopCardsSingle, and the player's
     * PlayFab id from that authentication goes into the request.
     */
    fun redeemPoints(shopCardId: String, points: Double, email: String): Completable =
        authenticationFlowable
            .filter { it is Result.Success || it is Result.Error }
            .firstOrError()
            .flatMap { if (it is Result.Success && it.data != null) Single.just(it.data) else if (it is Result.Error) Single.error(it.throwable) else Single.never()  }
            .flatMapCompletable { authentication ->
                Single.create<PlayFabCloudScriptRequest<RedeemPointsParam>> { emitter ->
                    try {
                        // shopCardId.toInt() throws for non-numeric ids, and points.toInt() drops
                        // the fraction, so 2500.9 points are sent as 2500.
                        emitter.onSuccess(
                            PlayFabCloudScriptRequest(
                                "RedeemPoints",
                                "Live",
                                null,
                                true,
                                RedeemPointsParam(
                                    playerId = authentication.playFabId,
                                    shopCardId = shopCardId.toInt(),
                                    shopCardPrice = points.toInt(),
                                    email = email
                                )
                            )
                        )
                    } catch (e: Exception) {
                        // Both a non-numeric shopCardId and any other construction error end up as
                        // this exception, and the original cause is dropped.
                        emitter.onError(PlayFabInteractorInvalidRedeemPointsRequestException)
                    }
                }
                    .flatMapCompletable { request ->
                        playFabApiWithAuthenticator.redeemPoints(
                            entityToken = authentication.entityToken,
                            request = request
                        )
                            .flatMapCompletable { response ->
                                if (response.data.FunctionResult?.message != null)
                                    // A non-null message in the function result counts as a
                                    // server-side refusal and becomes the exception's message,
                                    // while a null message counts as success.
                                    Completable.error(
                                        PlayFabInteractorRedeemFailureException(
                                            message = response.data.FunctionResult!!.message!!)
                                    )
                                else
                                    Completable.complete()
                            }
                    }
            }

    /**
     * The request is built once when this method runs, and every subscription to the returned
     * Single reuses it.
     */
    fun getMyFavorites() : Single<List<MyFavorite>> {
        val request : PlayFabCloudScriptRequest<PlayFabCloudScriptFunctionParam> = PlayFabCloudScriptRequest("GetMyFavorites", "Live", null, functionParameter = null)
        Log.d("----","getmyfavorites------------")
        return authenticationSingle()
            .subscribeOn(Schedulers.io())
            .flatMap { authentication ->
                Log.d("----","getmyfavorites----authorized--------")
                // Authorized with the entity token from the authentication just obtained.
                playFabApiWithAuthenticator.getMyFavorites(request = request, entityToken = authentication.entityToken )
                    .flatMap { response ->
                        if (response.data.FunctionResult?.favorites != null) {
                            // Each favorite keeps only playFabId, name and avatar. An empty list
                            // succeeds as empty, and only a missing favorites field is an error.
                            Single.just( response.data.FunctionResult!!.favorites.map { MyFavorite(it.playFabId, it.name, it.avatar ) })
                        } else Single
                            .error(PlayFabInteractorInvalidGetMyFavoriteRequestException)
                    }
            }
            .onErrorResumeNext { Single.error(it) }
    }

    /**
     * Completes once the cancel call succeeds and ignores the response body, so any server-side
     * result in it is not checked.
     */
    fun removeFavorite(playFabId: String): Completable {
        // The playFabId is wrapped in CancelFavoriteInvitationParam when the method is called,
        // before authentication runs.
        val request : PlayFabCloudScriptRequest<CancelFavoriteInvitationParam> = PlayFabCloudScriptRequest("RemoveFavorite", "Live", null, functionParameter = CancelFavoriteInvitationParam(playFabId))
        return authenticationSingle()
            .subscribeOn(Schedulers.io())
            .flatMap { authentication ->
                playFabApiWithAuthenticator.cancelFavoriteInvitation(request = request, entityToken = authentication.entityToken )
            }
            .flatMapCompletable { Completable.complete() }
            .onErrorResumeNext { Completable.error(it) }

    }

    /**
     * Authenticates and stores the resulting PlayFab id in shared preferences, which
     * cachedPlayFabIdSingle reads later.
     */
    fun syncPlayFabId() =
        authenticationSingle().flatMapCompletable {
                sharedPreferencesApi.cachePlayFabId(it.playFabId)
            }

    /**
     * Builds the registration body from the token and sends it with the session ticket, so the
     * Completable fails if either authentication or the build fails.
     */
    fun registerPushNotificationToken(token: String): Completable {
        return authenticationSingle()
			.subscribeOn(Schedulers.io())
            .flatMapCompletable { authentication ->
                buildApnRegistrationRequestSingle(token, false)
                    .flatMapCompletable {
                        playFabApiWithAuthenticator.androidDevicePushNotificationRegistration(
                            authorization = authentication.sessionTicket,
                            body = it
                        )
                    }
            }
    }

    /**
     * Returns Unit and passes the name and details straight to PlayFabApi, and createTeam calls it
     * from doOnError when the event write fails.
     */
    fun reportEvent(name : String, details: String) {
        newPlayFabApi.reportEvent( name, details )
    }
}
