/*
 * Wraps the Retrofit PlayFab client in RxJava chains that all share one replayed login. A
 * device-id login starts only after the permission flowable emits Success. It emits Loading and
 * then Success or Error through authenticationFlowable, which replays the latest value to every
 * new subscriber. Each public call waits for a settled login through authenticationSingle, builds
 * a body with the extension builders, sends it with the session ticket or entity token, and parses
 * the reply. On an unauthorized failure, a call pushes a refresh and resubscribes once, so it runs
 * again against the new login. Separately, reported events go through a subject into a
 * fire-and-forget pipeline that init subscribes once.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab

import android.location.Location

import device.info.DeviceUtils

import com.norratra.GabrielRobocallBlocker.service.model.Authentication
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabLoginPayload
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.Version
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiAccessForbiddenException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidLoginPayloadException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnathorizedException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.extension.*
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetTitleDataBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabRemoveSharedGroupMembersRequest

import com.google.gson.Gson

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import okhttp3.OkHttpClient

import java.util.Date

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The injected gson serves two roles: the Retrofit converter, and the parsers that receive it to
 * read JSON nested inside response strings. Login is held back until
 * readPhoneStatePermissionFlowable emits a Result.Success. The version string is appended to every
 * event sent through reportEvent.
 */
class PlayFabApi(private val gson: Gson,
                 private val readPhoneStatePermissionFlowable: Flowable<Result<Unit>>,
                 private val version: String) {

    /**
     * Every network request in this class goes through this Retrofit proxy. getPlayFabClient also
     * hands it out directly.
     */
    private val playFabClient: PlayFabClient

    /**
     * Built with OkHttp's defaults, with no interceptors added here; it is used only as Retrofit's
     * transport.
     */
    private val httpClient: OkHttpClient

    companion object {

        /**
         * Default base URL. Init reads the JVM system property playfab.url first, so setting that
         * property redirects every call.
         */
        private const val BASE_PLAYFAB_URL = "https://YOUR_TITLE_ID.playfabapi.com"
        /**
         * A 401 on any call makes unauthorizedPredicate trigger a refresh and one retry.
         */
        private const val HTTP_STATUS_UNAUTHORIZED = 401
        /**
         * A 403 during login becomes PlayFabApiAccessForbiddenException. unauthorizedPredicate
         * rejects that exception, so calls fail at once without a new login.
         */
        private const val HTTP_STATUS_FORBIDDEN = 403

    }

    /**
     * Hot trigger for a new login. A PublishSubject drops items while nothing is subscribed, so
     * refreshes only take effect once authenticationFlowable has been connected by its first
     * subscriber.
     */
    private val refreshAuthenticationSubject: PublishSubject<Unit>

    /**
     * Gate between refresh requests and the login stream. It lets a refresh through only when the
     * cached login result is not Loading.
     */
    private val refreshFlowable: Flowable<Unit>

    /**
     * Declared lateinit because the refreshFlowable lambda reads it before it is assigned. That
     * lambda only runs on subscription, after init has finished assigning it.
     */
    private lateinit var authenticationFlowable: Flowable<Result<Authentication>>

    /**
     * Holds the single subscription to eventsFlowable made at the end of init.
     */
    private val disposable: CompositeDisposable

    /**
     * Each item is an array of event name, details and the constructor's version string, in that
     * order.
     */
    private val reportEventSubject: PublishSubject<Array<Any>>

    /**
     * Emits no items. It exists only to run the event writes as side effects of its subscription.
     */
    private val eventsFlowable: Flowable<Unit>

    init {

        httpClient = OkHttpClient().newBuilder().build()

        // The Gson converter uses the injected gson. The RxJava2 adapter lets PlayFabClient
        // methods return Single and Completable.
        playFabClient = Retrofit.Builder()
                .baseUrl(System.getProperty("playfab.url", BASE_PLAYFAB_URL))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PlayFabClient::class.java)

        refreshAuthenticationSubject = PublishSubject.create()

        // LATEST keeps only the newest pending refresh if several arrive before the
        // switchMapSingle below takes one.
        refreshFlowable = refreshAuthenticationSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .switchMapSingle {
                    // Because authenticationFlowable replays one value, firstOrError reads the
                    // cached result immediately. A cached Loading yields Single.never, which
                    // swallows the refresh until switchMapSingle replaces it with a newer one.
                    // Example: two calls fail with 401 together. The first refresh sees Success,
                    // passes, and a new login emits Loading. The second refresh then sees Loading
                    // and is absorbed, so only one login runs.
                    authenticationFlowable
                            .firstOrError()
                            .flatMap { result ->
                                if (result !is Result.Loading) Single.just(Unit) else Single.never<Unit>()
                            }
                }

        // startWith(Unit) fires the first login as soon as the stream is connected. switchMap
        // cancels a login still in flight when a refresh passes the gate, so only the newest
        // attempt can publish a result.
        authenticationFlowable = refreshFlowable
                .startWith(Unit)
                .switchMap {
                    // Only a Success from the permission flowable starts a login. If that flowable
                    // completes without one, firstOrError fails with NoSuchElementException.
                    // onErrorReturn below turns that into Result.Error wrapping
                    // PlayFabApiUnathorizedException.
                    readPhoneStatePermissionFlowable
                            .filter { it is Result.Success }
                            .firstOrError()
                            .flatMap {
                                // The device lookups run inside Single.create so that any
                                // exception they throw becomes an error signal rather than
                                // escaping the chain.
                                Single.create<PlayFabLoginPayload> { emitter ->
                                    try {

                                        val deviceId = DeviceUtils.getDeviceId()

                                        val deviceInfo = DeviceUtils.getDeviceName()

                                        emitter.onSuccess(PlayFabLoginPayload(true,
                                                deviceId,
                                                deviceInfo,
                                                "YOUR_TITLE_ID"))
                                    } catch (error: Exception) {

                                        // This exception is not an HttpException, so onErrorReturn
                                        // wraps it in PlayFabApiUnathorizedException. A later call
                                        // failing on it will therefore request one fresh login.
                                        emitter.onError(PlayFabApiInvalidLoginPayloadException)

                                    }
                                }
                            }
                            .observeOn(Schedulers.io())
                            .flatMap { payload -> playFabClient.loginWithAndroidDeviceID(payload) }
                            .observeOn(Schedulers.computation())
                            .map { response ->
                                val playFabId = response.data.playFabId

                                val sessionTicket = response.data.sessionTicket

                                // The entity token sits one level deeper, inside the response's
                                // entityToken object.
                                val entityToken = response.data.entityToken.entityToken

                                // The methods below send sessionTicket to most endpoints and
                                // entityToken to the group, leaderboard, vote, referral and
                                // language endpoints. playFabId goes into several request bodies.
                                Authentication(playFabId, sessionTicket, entityToken)
                            }
                            .flatMapPublisher { authentication ->
                                Flowable.just<Result<Authentication>>(Result.Success(authentication))
                            }
                            .startWith(Result.Loading)
                            .onErrorReturn { error ->
                                if (error is HttpException && error.code() == HTTP_STATUS_FORBIDDEN) {
                                    // Placed after startWith, onErrorReturn still lets Loading
                                    // through first. Each login therefore emits Loading, then
                                    // either Success or exactly one Error, and the inner stream
                                    // then ends.
                                    Result.Error(PlayFabApiAccessForbiddenException)
                                } else {
                                    // Every other failure is wrapped here, including network
                                    // errors, non-403 HTTP codes and payload errors.
                                    // unauthorizedPredicate accepts this wrapper, so any such
                                    // login failure earns the caller one refresh and retry.
                                    Result.Error(PlayFabApiUnathorizedException(error))
                                }
                            }
                }
                .share()
                .replay(1)
                .autoConnect()

        disposable = CompositeDisposable()

        reportEventSubject = PublishSubject.create()

        // Each reported event waits for a settled login, builds a player event body and writes it
        // with the session ticket. onErrorComplete drops any failure, so one failed write neither
        // reaches the caller nor ends the pipeline, and no refresh or retry is attempted.
        // andThen(Flowable.empty()) turns the Completable into the Flowable that flatMap requires.
        eventsFlowable =
                reportEventSubject
                        .toFlowable(BackpressureStrategy.LATEST)
                        .flatMap { args ->
                            authenticationSingle()
                                    .observeOn(Schedulers.io())
                                    .flatMapCompletable { authentication ->
                                        buildPlayerEventBodySingle(args)
                                                .flatMapCompletable { body ->
                                                    playFabClient.writePlayerEvent(authentication.sessionTicket, body)
                                                }
                                    }
                                    .observeOn(Schedulers.computation())
                                    .onErrorComplete()
                                    .andThen(Flowable.empty<Unit>())
                        }

        // Subscribing here keeps the subject observed for the object's lifetime, so events
        // reported before login finishes are held until authenticationSingle settles. This
        // subscription alone does not start a login; only an event, or another caller, subscribes
        // to the login stream.
        disposable.add(eventsFlowable.subscribe())

    }

    // Requests a new login on authorization errors so that the failed call can be retried.
    private fun unauthorizedPredicate(): (Throwable) -> Boolean = {
        if (it is PlayFabApiUnathorizedException ||
                (it is HttpException && it.code() == HTTP_STATUS_UNAUTHORIZED)) {
            // The refresh is pushed before the predicate returns, so it precedes the
            // resubscription that retry performs. The retried authenticationSingle then skips the
            // new Loading value and waits for the new login's result.
            refreshAuthentication()

            // Returning true makes retry(1) resubscribe once. A second failure of any kind reaches
            // the subscriber.
            true
        } else {
            false
        }
    }

    /**
     * The request goes through refreshFlowable's gate, so it has no effect while a login is still
     * Loading.
     */
    private fun refreshAuthentication() {
        refreshAuthenticationSubject.onNext(Unit)
    }

    /**
     * Shows the common shape of the calls below: wait for login, build the body, send it with the
     * session ticket, then parse. retry resubscribes the whole chain, authenticationSingle
     * included, so the retried request carries the new ticket rather than the stale one.
     */
    fun acceptFavoriteInvitation(playFabId: String,
                                 sharedGroupId: String) = authenticationSingle()
            .flatMap { authentication ->
                buildAcceptFavoriteInvitationCloudScriptBodySingle(playFabId, sharedGroupId)
                        .flatMap { body -> playFabClient.acceptFavoriteInvitation(authentication.sessionTicket, body) }
            }
            .flatMapCompletable { parseAcceptFavoriteInvitationResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * Sends the entity token instead of the session ticket, as do the other group and leaderboard
     * calls.
     */
    fun acceptTeamInvitation(groupId: String,
                             playFabId: String,
                             sharedGroupId: String) = authenticationSingle()
            .flatMap { authentication ->
                buildAcceptTeamInvitationCloudScriptBodySingle(groupId, playFabId, sharedGroupId)
                        .flatMap { body -> playFabClient.acceptTeamInvitation(authentication.entityToken, body) }
            }
            .flatMapCompletable { parseAcceptTeamInvitationResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * The logged-in player's playFabId is taken from the login result, not from a parameter.
     */
    fun addNameKey(displayName: String) = authenticationSingle()
            .flatMap { authentication ->
                buildAddNameKeyCloudScriptBodySingle(displayName, authentication.playFabId)
                        .flatMap { body -> playFabClient.addNameKey(authentication.sessionTicket, body) }
            }
            .flatMapCompletable { parseAddNameKeyResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * The endpoint accepts a list of members; this call wraps the single id in a one-element list.
     */
    fun addSharedGroupMember(sharedGroupId: String, playFabId: String) = authenticationSingle()
            .flatMap { authentication ->
                buildAddSharedGroupMembersBodySingle(sharedGroupId, listOf(playFabId))
                        .flatMap { body -> playFabClient.addSharedGroupMembers(authentication.sessionTicket, body) }
            }
            .flatMapCompletable { parseAddSharedGroupMembersResponse(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * The source is tied to the logged-in player's playFabId, taken from the login result.
     */
    fun addSource(source: String) = authenticationSingle()
            .flatMap { authentication ->
                buildAddSourceCloudScriptBodySingle(source, authentication.playFabId)
                        .flatMap { body -> playFabClient.addSource(authentication.sessionTicket, body) }
            }
            .flatMapCompletable { parseAddSourceResponseSingle(it) }
            .retry(1, unauthorizedPredicate())


    /**
     * The response body is ignored: any successful HTTP reply completes the Completable.
     */
    fun addToDnc(simCountryIso: String, registration: Registration) = authenticationSingle()
            .flatMap { authentication ->
                buildAddToDncCloudScriptBodySingle(simCountryIso, registration, authentication.playFabId)
                        .flatMap { body -> playFabClient.addToDnc(authentication.sessionTicket, body) }
            }
            .flatMapCompletable { Completable.complete() }
            .retry(1, unauthorizedPredicate())

    /**
     * Loading values are filtered out, so the first settled result from the replayed stream
     * decides the outcome. Example: with Success cached, this emits at once; with Loading cached,
     * it waits for the current login to finish. An Error becomes Single.error carrying the
     * exception stored by onErrorReturn in init. The else branch only completes the when
     * expression, since the filter already excludes every other Result.
     */
    fun authenticationSingle(): Single<Authentication> {

        return authenticationFlowable
                .filter { it is Result.Success || it is Result.Error }
                .firstOrError()
                .flatMap {
                    when (it) {

                        is Result.Success -> Single.just<Authentication>(it.data)

                        is Result.Error -> Single.error<Authentication>(it.throwable)

                        else -> Single.never<Authentication>()

                    }
                }

    }

    /**
     * Lets a caller whose login ended in a wrapped error force one fresh login attempt before
     * failing.
     */
    fun authenticationSingleWithPredicate() = authenticationSingle()
            .retry(1, unauthorizedPredicate())

    /**
     * Writes a player event through the same endpoint as the event pipeline. Errors here go
     * straight to the subscriber, because no unauthorized retry wraps this chain.
     */
    fun banPlayer() = authenticationSingle()
            .flatMapCompletable { authentication ->
                buildBanPlayerEventBodySingle()
                        .flatMapCompletable { body -> playFabClient.writePlayerEvent(authentication.sessionTicket, body) }
            }

    /**
     * The array is spread into the builder's vararg parameter, so element order must match what
     * that builder expects.
     */
    fun callReceived(args: Array<Any>) = authenticationSingle()
            .flatMap { authentication ->
                buildCallReceivedCloudScriptBodySingle(*args)
                        .flatMap { body -> playFabClient.callReceived(authentication.sessionTicket, body) }
            }
            .flatMapCompletable { parseCallReceivedSingle(it) }
            .retry(1, unauthorizedPredicate())

    fun createSharedGroup(sharedGroupId: String) = authenticationSingle()
            .flatMap { authentication ->
                buildCreateSharedGroupBodySingle(sharedGroupId)
                        .flatMap { body -> playFabClient.createSharedGroup(authentication.sessionTicket, body) }
            }
            .flatMapCompletable { parseCreateSharedGroupResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * Uses the entity token; only the other player's playFabId goes into the body.
     */
    fun declineTeamInvitation(playFabId: String) = authenticationSingle()
            .flatMap { authentication ->
                buildDeclineTeamInvitationCloudScriptBodySingle(playFabId)
                        .flatMap { body -> playFabClient.declineTeamInvitation(authentication.entityToken, body) }
            }
            .flatMapCompletable { parseDeclineTeamInvitationResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    fun dncStatusSingle() = authenticationSingle()
            .flatMap { authentication ->
                buildGetDncStatusUserDataBodySingle()
                        .flatMap { body -> playFabClient.getDncStatus(authentication.sessionTicket, body) }
            }
            .flatMap { parseGetDncStatusResponseSingle(gson, it) }
            .retry(1, unauthorizedPredicate())

    /**
     * Subscribers get the latest cached value immediately, Loading included, and then every later
     * login result.
     */
    fun getAuthenticationFlowable() = authenticationFlowable

    /**
     * Sends no request body; only the session ticket identifies the player.
     */
    fun getCatalogItemsSingle() = authenticationSingle()
            .flatMap { playFabClient.getCatalogItems(it.sessionTicket) }
            .flatMap { parseGetCatalogItemsResponseSingle(gson, it) }
            .retry(1, unauthorizedPredicate())

    fun getLeaderboardByTeamSingle() = authenticationSingle()
            .flatMap { authentication ->
                buildGetLeaderboardByTeamCloudScriptBodySingle()
                        .flatMap { body -> playFabClient.getLeaderboardByTeam(authentication.entityToken, body) }
            }
            .flatMap { parseGetLeaderboardByTeamResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    fun getLeaderboardOfTeam(groupId: String) = authenticationSingle()
            .flatMap { authentication ->
                buildGetLeaderboardOfTeamCloudScriptBodySingle(groupId)
                        .flatMap { body -> playFabClient.getLeaderboardOfTeam(authentication.entityToken, body) }
            }
            .flatMap { parseGetLeaderboardOfTeamResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    fun getListOfComplaintsFiledSingle() = authenticationSingle()
            .flatMap { authentication ->
                buildGetListOfComplaintsFiledCloudScriptBodySingle(authentication.playFabId)
                        .flatMap { body -> playFabClient.getListOfComplaintsFiled(authentication.sessionTicket, body) }
            }
            .flatMap { parseGetListOfComplaintsFiledResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * Requests made directly through this client skip the login wait, the token injection and the
     * unauthorized retry.
     */
    fun getPlayFabClient() = playFabClient

    fun getStoreItemsSingle(storeId: String) = authenticationSingle()
            .flatMap { authentication ->
                buildGetStoreItemsRequestSingle(storeId)
                        .flatMap { request -> playFabClient.getStoreItems(authentication.sessionTicket, request) }
            }
            .flatMap { parseGetStoreItemsResultResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    fun getTitleNewsSingle() = authenticationSingle()
            .flatMap { authentication ->
                buildGetTitleNewsBodySingle()
                        .flatMap { body -> playFabClient.getClientTitleNews(authentication.sessionTicket, body) }
            }
            .flatMap { parseTitleNewsResponseSingle(gson, it) }
            .retry(1, unauthorizedPredicate())

    fun getTournamentLeaderboardSingle() = authenticationSingle()
            .flatMap { authentication ->
                buildGetTournamentLeaderboardCloudScriptBodySingle()
                        .flatMap { body -> playFabClient.getLeaderboardOfTournament(authentication.entityToken, body) }
            }
            .flatMap { parseGetLeaderboardOfTournamentResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * RxJava2CallAdapterFactory.create() runs requests on the subscribing thread. This observeOn
     * moves the inventory request onto the io scheduler instead of the thread that delivered the
     * login result.
     */
    fun getUserInventorySingle() = authenticationSingle()
            .observeOn(Schedulers.io())
            .flatMap { playFabClient.getUserInventory(it.sessionTicket) }
            .flatMap { parseGetUserInventoryResponse(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * countryIso may be null and is passed to the builder unchanged.
     */
    fun getVotesSingle(phoneNumber: String, countryIso: String?) = authenticationSingle()
            .flatMap { authentication ->
                buildGetVotesCloudScriptBodySingle(phoneNumber, countryIso)
                        .flatMap { body -> playFabClient.getVotes(authentication.entityToken, body) }
            }
            .flatMap { parseGetVotesResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * Completes on any successful reply; the response content is not inspected.
     */
    fun inviteToTeam(groupId: String,
                     playerEntityId: String) = authenticationSingle()
            .flatMapCompletable { authentication ->
                buildInviteToGroupBodySingle(groupId, playerEntityId)
                        .flatMapCompletable { body -> playFabClient.inviteToGroup(authentication.entityToken, body) }
            }
            .retry(1, unauthorizedPredicate())

    fun isGroupMemberSingle(groupId: String,
                            entityId: String) = authenticationSingle()
            .flatMap { authentication ->
                buildIsMemberBodySingle(groupId, entityId)
                        .flatMap { body -> playFabClient.isMember(authentication.entityToken, body) }
            }
            .flatMap { parseIsMemberResponse(it) }
            .retry(1, unauthorizedPredicate())

    fun isPhoneNumberGloballyBlacklisted(phoneNumber: String,
                                         countryIso: String?) = authenticationSingle()
            .flatMap { authentication ->
                buildIsBlacklistedCloudScriptBodySingle(phoneNumber, countryIso)
                        .flatMap { body -> playFabClient.isPhoneNumberBlacklisted(authentication.sessionTicket, body) }
            }
            .flatMap { parseIsBlacklistedResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * Each group in the response is parsed separately, and the results are gathered with toList.
     * An empty groups list yields an empty list, and a single failing parse fails the whole
     * Single.
     */
    fun listMembership() = authenticationSingle()
            .flatMap { playFabClient.listMembership(it.entityToken) }
            .flatMap { response ->
                Flowable.fromIterable(response.data.groups)
                        .flatMapSingle { groupWithRoles -> parseGroupWithRolesSingle(groupWithRoles) }
                        .toList()
            }
            .retry(1, unauthorizedPredicate())

    fun marketSourceLookupSingle(description: String) = authenticationSingle()
            .flatMap { authentication ->
                buildMarketSourcesCloudScriptBodySingle(description)
                        .flatMap { body -> playFabClient.marketSources(authentication.sessionTicket, body) }
            }
            .flatMap { parseMarketSourcesResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * Shares the getPlayerCombinedInfo endpoint with pointsSingle; only the request body and the
     * parser differ.
     */
    fun zalleFenCombinedInfoSingle() = authenticationSingle()
            .flatMap { authentication ->
                buildZalleFenCombinedInfoBodySingle()
                        .flatMap { body -> playFabClient.getPlayerCombinedInfo(authentication.sessionTicket, body) }
            }
            .flatMap { parseZalleFenCombinedInfoResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * The vote reply is parsed so that a parse failure still fails the call, and then the parsed
     * value is discarded.
     */
    fun numberVotedSafe(phoneNumber: String,
                        voteDate: Date,
                        blocked: String?,
                        location: Location?,
                        contact: String?) = authenticationSingle()
            .flatMap { authentication ->
                buildNumberVotedSafeCloudScriptBodySingle(authentication.playFabId, phoneNumber, voteDate, blocked, location, contact)
                        .flatMap { body -> playFabClient.vote(authentication.entityToken, body) }
            }
            .flatMap { parseNumberVotedResponseSingle(it) }
            .flatMapCompletable { Completable.complete() }
            .retry(1, unauthorizedPredicate())

    /**
     * Same request path as numberVotedSafe, except the unsafe body builder is used and the parsed
     * reply is returned.
     */
    fun numberVotedUnsafe(phoneNumber: String,
                          voteDate: Date,
                          blocked: String?,
                          location: Location?,
                          contact: String?) = authenticationSingle()
            .flatMap { authentication ->
                buildNumberVotedUnsafeCloudScriptBodySingle(authentication.playFabId, phoneNumber, voteDate, blocked, location, contact)
                        .flatMap { body -> playFabClient.vote(authentication.entityToken, body) }
            }
            .flatMap { parseNumberVotedResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * Only maps the login result; no request is sent and no unauthorized retry is attached.
     */
    fun playFabIdSingle() =
            authenticationSingle()
                    .map { it.playFabId }

    /**
     * Same endpoint as zalleFenCombinedInfoSingle, with a body and parser for points.
     */
    fun pointsSingle() = authenticationSingle()
            .flatMap { authentication ->
                buildGetPointsBodySingle()
                        .flatMap { body -> playFabClient.getPlayerCombinedInfo(authentication.sessionTicket, body) }
            }
            .flatMap { parseGetPointsResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    fun redeemPointsIntoCrypto(email: String,
                               digitalName: String,
                               ticker: String) = authenticationSingle()
            .flatMap { authentication ->
                buildRedeemIntoCryptoCloudScriptBodySingle(email, digitalName, ticker)
                        .flatMap { body -> playFabClient.redeemPointsIntoCrypto(authentication.sessionTicket, body) }
            }
            .flatMapCompletable { parseRedeemPointsIntoCryptoResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * Uses the entity token; the referring player's playFabId is the only body input.
     */
    fun redeemReferral(playFabId: String) = authenticationSingle()
            .flatMap { authentication ->
                buildRedeemReferralCloudScriptBodySingle(playFabId)
                        .flatMap { body -> playFabClient.redeemReferral(authentication.entityToken, body) }
            }
            .flatMapCompletable { parseRedeemReferralResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * With playFabIds left null, the logged-in player's own id is removed. Example:
     * removeSharedGroupMembers("g") removes only the current player from group g.
     */
    fun removeSharedGroupMembers(sharedGroupId: String,
                                 playFabIds: List<String>? = null) = authenticationSingle()
            .flatMapCompletable {
                playFabClient.removeSharedGroupMembers(
                        it.sessionTicket,
                        PlayFabRemoveSharedGroupMembersRequest(
                                sharedGroupId,
                                playFabIds ?: listOf(it.playFabId)))
            }
            .retry(1, unauthorizedPredicate())

    /**
     * Returns immediately after queuing the event; success or failure of the write is never
     * reported to the caller.
     */
    fun reportEvent(eventName: String, details: String) {
        reportEventSubject.onNext(arrayOf<Any>(eventName, details, version))
    }

    /**
     * The logged-in playFabId, points and reason go into a generic cloud script call sent with the
     * session ticket.
     */
    fun rewardPointsForReason(points: Int, reason: String) = authenticationSingle()
            .flatMap { authentication ->
                buildRewardPointsForReasonCloudScriptBodySingle(authentication.playFabId, points, reason)
                        .flatMap { body -> playFabClient.executeCloudScript(authentication.sessionTicket, body) }
            }
            .flatMapCompletable { parseRedeemPointsIntoCryptoResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    fun rpaStatusSingle() = authenticationSingle()
            .flatMap { authentication ->
                buildGetRpaStatusUserDataBodySingle()
                        .flatMap { body -> playFabClient.getRpaStatus(authentication.sessionTicket, body) }
            }
            .flatMap { parseGetRpaStatusResponseSingle(gson, it) }
            .retry(1, unauthorizedPredicate())

    /**
     * Shares one builder and endpoint with sendPurpleCancellationAlert; only the string passed as
     * the third argument differs.
     */
    fun sendPurpleAlert(message: String) = authenticationSingle()
            .flatMapCompletable { authentication ->
                buildSendPurpleAlertsByFavoritesBodySingle(authentication.playFabId, message, "purple_alert_favorites")
                        .flatMapCompletable { body -> playFabClient.sendPurpleAlertByFavorites(authentication.sessionTicket, body) }
            }
            .retry(1, unauthorizedPredicate())

    fun sendPurpleCancellationAlert(message: String) = authenticationSingle()
            .flatMapCompletable { authentication ->
                buildSendPurpleAlertsByFavoritesBodySingle(authentication.playFabId, message, "cancelled_purple_alert_favorite")
                        .flatMapCompletable { body -> playFabClient.sendPurpleAlertByFavorites(authentication.sessionTicket, body) }
            }
            .retry(1, unauthorizedPredicate())

    /**
     * The client version is sent as an Int and the reply is checked by its parser before
     * completing.
     */
    fun setClientVersion(clientVersion: Int) = authenticationSingle()
            .flatMap { authentication ->
                buildSetClientVersionCloudScriptBodySingle(clientVersion)
                        .flatMap { body -> playFabClient.setClientVersion(authentication.sessionTicket, body) }
            }
            .flatMapCompletable { parseSetClientVersionResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * Uses the entity token, and completes on any successful reply.
     */
    fun setProfileLanguage(language: String) = authenticationSingle()
            .flatMapCompletable { authentication ->
                buildSetProfileLanguageBodySingle(language)
                        .flatMapCompletable { body -> playFabClient.setProfileLanguage(authentication.entityToken, body) }
            }
            .retry(1, unauthorizedPredicate())

    /**
     * The builder receives the group id plus a fixed true argument. The parser returns the group's
     * member data.
     */
    fun sharedGroupMembersSingle(sharedGroupId: String) = authenticationSingle()
            .flatMap { authentication ->
                buildGetSharedGroupDataRequestSingle(sharedGroupId, true)
                        .flatMap { request -> playFabClient.getSharedGroupData(authentication.sessionTicket, request) }
            }
            .flatMap { parseGetSharedGroupDataResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * The parser receives gson to read this title data value.
     */
    fun titleDataAssignedAreaCodesSingle() = authenticationSingle()
            .flatMap { authentication ->
                buildGetAssignedAreaCodesTitleDataBodySingle()
                        .flatMap { body -> playFabClient.getAssignedAreaCodesTitleData(authentication.sessionTicket, body) }
            }
            .flatMap { parseTitleDataAssignedAreaCodesResponseSingle(gson, it) }
            .retry(1, unauthorizedPredicate())

    fun titleDataRulesEngineVocabularySingle() = authenticationSingle()
            .flatMap { authentication ->
                buildGetRulesEngineVocabularyTitleDataBodySingle()
                        .flatMap { body -> playFabClient.getRulesEngineVocabularyTitleData(authentication.sessionTicket, body) }
            }
            .flatMap { parseTitleDataRulesEngineVocabularyResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    fun titleLocalizationsSingle() = authenticationSingle()
            .flatMap { authentication ->
                buildGetLocalizationsTitleDataBodySingle()
                        .flatMap { body -> playFabClient.getLocalizationsTitleData(authentication.sessionTicket, body) }
            }
            .flatMap { parseTitleDataLocalizationsResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * Looks up the account of the playFabId argument, which may be another player, while
     * authenticating as the current one.
     */
    fun titlePlayerAccountIdSingle(playFabId: String) = authenticationSingle()
            .flatMap { authentication ->
                buildGetAccountInfoBodySingle(playFabId)
                        .flatMap { body -> playFabClient.getAccountInfo(authentication.sessionTicket, body) }
            }
            .flatMap { parsePlayerAccountIdSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * The parser receives gson as well as the response, and the display name is sent alongside the
     * current playFabId.
     */
    fun updateUserTitleDisplayName(displayName: String) = authenticationSingle()
            .flatMap { authentication ->
                buildUpdateUserTitleDisplayNameRequestSingle(displayName, authentication.playFabId)
                        .flatMap { request -> playFabClient.updateUserTitleDisplayName(authentication.sessionTicket, request) }
            }
            .flatMapCompletable { parseUpdateUserTitleDisplayNameRequestResponse(gson, it) }
            .retry(1, unauthorizedPredicate())

    /**
     * Forwards the purchase JSON and signature unchanged to the validation endpoint.
     */
    fun validateGooglePlayPurchase(originalJson: String,
                                   signature: String) = authenticationSingle()
            .flatMap { authentication ->
                buildValidateGooglePlayPurchaseBodySingle(originalJson, signature)
                        .flatMap { body -> playFabClient.validateGooglePlayPurchase(authentication.sessionTicket, body) }
            }
            .flatMapCompletable { parseValidateGooglePlayPurchaseResponse(gson, it) }
            .retry(1, unauthorizedPredicate())

    /**
     * The builder takes userId before receiptId, the reverse of this method's parameter order.
     */
    fun verifyAmazonReceipt(receiptId: String,
                            userId: String) = authenticationSingle()
            .flatMap { authentication ->
                buildVerifyAmazonReceiptCloudScriptBodySingle(userId, receiptId)
                        .flatMap { request -> playFabClient.verifyAmazonReceipt(authentication.sessionTicket, request) }
            }
            .flatMapCompletable { parseVerifyAmazonReceiptResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

    /**
     * The "ClientVersionMap" title data value, a JSON array inside a string with one entry per
     * application id: [{"id":"...","minVersionCode":373,"redirectUrl":"..."}]. A missing value
     * fails the Single.
     */
    fun versionsSingle(): Single<List<Version>> = authenticationSingle()
            .flatMap { authentication ->
                playFabClient.getVersionsTitleData(authentication.sessionTicket, PlayFabApiGetTitleDataBody(listOf("ClientVersionMap")))
            }
            .map { response ->
                gson.fromJson(response.data.data?.versionMap ?: throw RuntimeException(), Array<Version>::class.java).toList()
            }
            .retry(1, unauthorizedPredicate())

    /**
     * Sends only the purchase id and completes when the parser accepts the verification reply.
     */
    fun verifySamsungPurchase(purchaseId: String) = authenticationSingle()
            .flatMap { authentication ->
                buildVerifySamsungPurchaseCloudScriptBodySingle(purchaseId)
                        .flatMap { request -> playFabClient.verifySamsungPurchase(authentication.sessionTicket, request) }
            }
            .flatMapCompletable { parseVerifySamsungPurchaseResponseSingle(it) }
            .retry(1, unauthorizedPredicate())

}
