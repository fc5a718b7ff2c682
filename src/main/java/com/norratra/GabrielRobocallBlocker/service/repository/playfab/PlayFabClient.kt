/*
 * Declares the Retrofit interface through which the app calls PlayFab's Client, CloudScript, Group
 * and Profile HTTP APIs. Retrofit builds the implementation at runtime, so each method here only
 * describes one POST or GET. Each call picks its credential by header. Client-path methods take
 * the HEADER_AUTHORIZATION value. Group, Profile and CloudScript-path methods take
 * HEADER_ENTITY_TOKEN. loginWithAndroidDeviceID and downloadFileWithDynamicUrlAsync send neither.
 * Results arrive through the RxJava 2 call adapter as a Single (aliased Observable), a
 * Completable, or a Single of Retrofit Response, and that choice decides whether an HTTP error
 * status becomes an error signal or a value the caller reads. Many methods share one endpoint and
 * differ only in the type the reply JSON is decoded into, so the body a caller builds has to match
 * the method whose result type it expects.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab

import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model.PlayFabApnRegistrationRequest
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model.PlayFabCreateGroupRequest
import com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model.PlayFabCreateGroupResponse
import com.norratra.GabrielRobocallBlocker.service.model.CancelFavoriteInvitationParam
import com.norratra.GabrielRobocallBlocker.service.model.CancelFavoriteInvitationResponse
import com.norratra.GabrielRobocallBlocker.service.model.GetMyFavoritesResponse
import com.norratra.GabrielRobocallBlocker.service.model.GetShopCardsParam
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCloudScriptData
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCloudScriptFunctionParam
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCloudScriptRequest
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabContentDownloadUrlPayload
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabContentDownloadUrlResponseData
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabGyftMerchants
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabGyftRedeemPoints
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabLoginData
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabLoginPayload
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabResponse
import com.norratra.GabrielRobocallBlocker.service.model.RedeemPointsParam
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiAddSharedGroupMembersBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiAddSharedGroupMembersResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataAcceptFavoriteInvitationFunctionResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataAddToDncFunctionResultValue
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataCallReceivedFunctionResultValue
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionAddSourceResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionMarketSourcesResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionSetClientVersionResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionStatusResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionVerifyAmazonReceiptResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionVerifySamsungPurchaseResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataIsBlacklistedFunctionResultValue
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataRedeemReferralFunctionResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseGetListOfComplaintsFiledResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseGetVotesResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseLeaderboardsResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseVoteResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCreateSharedGroupBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCreateSharedGroupResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiDncStatusUserDataRecord
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiExecuteCloudScriptResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetAccountInfoBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetAccountInfoResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetCatalogItemsResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetPlayerCombinedInfoBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetPlayerCombinedInfoResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetStoreItemsRequest
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetStoreItemsResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetTitleDataBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetTitleNewsBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetUserDataBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetUserDataResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetUserInventoryResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiInviteToGroupBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiIsMemberBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiIsMemberResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiListMembershipResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiRpaStatusUserDataRecord
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiSetProfileLanguageBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponseValueAssignedAreaCodes
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponseValueLocalizations
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponseValueRulesEngineVocabulary
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponseValueVersions
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleNews
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiUpdateUserTitleDisplayNameRequest
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiUpdateUserTitleDisplayNameResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiValidateGooglePlayPurchaseBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiValidateGooglePlayPurchaseResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiWritePlayerEventBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabGetSharedGroupDataRequest
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabGetSharedGroupDataResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabRemoveSharedGroupMembersRequest

import io.reactivex.Completable
// Every caller uses these results as Single (flatMap on a Single, flatMapCompletable), so the
// Observable the return types name is Single here, kept as an alias to leave those lines as they are.
import io.reactivex.Single as Observable

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Every fixed path starts with a slash, so Retrofit resolves it from the host root and drops any
 * path segment the configured base URL may carry. Where several methods share a path, the request
 * line is identical and only the body and the declared result type tell them apart.
 */
interface PlayFabClient {
    /**
     * Client cloud script call with a typed result, unwrapped in three levels: the envelope, the
     * cloud script data, then this function's result type. A body naming another function is still
     * decoded into this shape.
     */
    @POST("/Client/ExecuteCloudScript")
    fun acceptFavoriteInvitation(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataAcceptFavoriteInvitationFunctionResult>>>

    /**
     * Entity-token cloud script call whose result stays the untyped
     * PlayFabApiExecuteCloudScriptResult, so callers extract the function's output from it
     * themselves.
     */
    @POST("/CloudScript/ExecuteEntityCloudScript")
    fun acceptTeamInvitation(
        @Header(HEADER_ENTITY_TOKEN) entityToken: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiExecuteCloudScriptResult>>

    /**
     * Same path, header and result type as executeCloudScript, so what runs on the server depends
     * entirely on the body passed in.
     */
    @POST("/Client/ExecuteCloudScript")
    fun addNameKey(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiExecuteCloudScriptResult>>

    /**
     * The reply is wrapped in Response, so a 4xx or 5xx reply is emitted as a value and the Single
     * still succeeds. Callers have to check isSuccessful or code before using body(), which is
     * null for error replies.
     */
    @POST("/Client/AddSharedGroupMembers")
    fun addSharedGroupMembers(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiAddSharedGroupMembersBody
    ): Observable<Response<PlayFabApiResponse<PlayFabApiAddSharedGroupMembersResponseData>>>

    /**
     * Decodes the function result straight into its own type, with no status wrapper in between,
     * unlike addToDnc, callReceived and isPhoneNumberBlacklisted.
     */
    @POST("/Client/ExecuteCloudScript")
    fun addSource(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionAddSourceResult>>>

    /**
     * Four-level result: envelope, cloud script data, a shared status wrapper, then this
     * function's value type. callReceived and isPhoneNumberBlacklisted reuse the same wrapper with
     * their own value types.
     */
    @POST("/Client/ExecuteCloudScript")
    fun addToDnc(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionStatusResult<PlayFabApiCloudScriptResponseDataAddToDncFunctionResultValue>>>>

    /**
     * As a Completable, the reply body is ignored and only completion or an error reaches the
     * subscriber. Its request type comes from the interactor model package, not from this
     * package's models.
     */
    @POST("/Client/AndroidDevicePushNotificationRegistration")
    fun androidDevicePushNotificationRegistration(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApnRegistrationRequest
    ): Completable

    /**
     * Same status-wrapped shape as addToDnc, differing only in the value type decoded at the
     * innermost level.
     */
    @POST("/Client/ExecuteCloudScript")
    fun callReceived(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionStatusResult<PlayFabApiCloudScriptResponseDataCallReceivedFunctionResultValue>>>>

    /**
     * The body comes before the header here, as in getMyFavorites, getShopCards and redeemPoints.
     * Retrofit ignores parameter order, but positional Kotlin calls must follow it. It uses the
     * generic PlayFabCloudScriptRequest and PlayFabResponse pair from the service model package
     * instead of PlayFabApiCloudScriptBody and PlayFabApiResponse.
     */
    @POST("/CloudScript/ExecuteEntityCloudScript")
    fun cancelFavoriteInvitation(
        @Body request: PlayFabCloudScriptRequest<CancelFavoriteInvitationParam>,
        @Header(HEADER_ENTITY_TOKEN) entityToken: String
    ): Observable<PlayFabResponse<PlayFabCloudScriptData<CancelFavoriteInvitationResponse>>>

    /**
     * A Group API call, so it is authorized by the entity token, and its reply uses the
     * service-model PlayFabResponse envelope.
     */
    @POST("/Group/CreateGroup")
    fun createGroup(
        @Header(HEADER_ENTITY_TOKEN) entityToken: String,
        @Body body: PlayFabCreateGroupRequest
    ): Observable<PlayFabResponse<PlayFabCreateGroupResponse>>

    /**
     * Wrapped in Response like addSharedGroupMembers, so an error status such as
     * RESPONSE_STATUS_CODE_BAD_REQUST arrives as a value instead of failing the Single.
     */
    @POST("/Client/CreateSharedGroup")
    fun createSharedGroup(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCreateSharedGroupBody
    ): Observable<Response<PlayFabApiResponse<PlayFabApiCreateSharedGroupResponseData>>>

    /**
     * Identical in path, header and result type to acceptTeamInvitation; only the body sets the
     * two apart.
     */
    @POST("/CloudScript/ExecuteEntityCloudScript")
    fun declineTeamInvitation(
        @Header(HEADER_ENTITY_TOKEN) entityToken: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiExecuteCloudScriptResult>>

    @Streaming
    @GET
    fun downloadFileWithDynamicUrlAsync(
        @Url url: String
    ): Call<ResponseBody>

    /**
     * General Client cloud script call: the function output is left as
     * PlayFabApiExecuteCloudScriptResult instead of a function-specific type.
     */
    @POST("/Client/ExecuteCloudScript")
    fun executeCloudScript(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiExecuteCloudScriptResult>>

    /**
     * Plain Single result, so an HTTP error status fails the Single with the adapter's HTTP
     * exception instead of emitting a value.
     */
    @POST("/Client/GetAccountInfo")
    fun getAccountInfo(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiGetAccountInfoBody
    ): Observable<PlayFabApiResponse<PlayFabApiGetAccountInfoResponseData>>

    /**
     * First of four GetTitleData methods, all sending PlayFabApiGetTitleDataBody. The keys
     * requested in the body decide what data comes back, while the method chosen decides which
     * value type that data is decoded into.
     */
    @POST("/Client/GetTitleData")
    fun getAssignedAreaCodesTitleData(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiGetTitleDataBody
    ): Observable<PlayFabApiResponse<PlayFabApiTitleDataResponse<PlayFabApiTitleDataResponseValueAssignedAreaCodes>>>

    @POST("/Client/GetCatalogItems")
    fun getCatalogItems(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: Any = Object()
    ): Observable<PlayFabApiResponse<PlayFabApiGetCatalogItemsResult>>

    /**
     * Single-result Client call that takes its own news body type and decodes into
     * PlayFabApiTitleNews.
     */
    @POST("/Client/GetTitleNews")
    fun getClientTitleNews(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiGetTitleNewsBody
    ): Observable<PlayFabApiResponse<PlayFabApiTitleNews>>

    /**
     * The defaulted payload comes first, so to rely on that default a Kotlin caller must name the
     * header, as in getContentDownloadUrl(authorization = token). A lone positional argument has
     * to be a payload. The reply uses the service-model PlayFabResponse envelope.
     */
    @POST("/Client/GetContentDownloadUrl")
    fun getContentDownloadUrl(@Body payload:PlayFabContentDownloadUrlPayload = PlayFabContentDownloadUrlPayload(),@Header(HEADER_AUTHORIZATION) authorization: String): Observable<PlayFabResponse<PlayFabContentDownloadUrlResponseData>>

    /**
     * Reads the player's read-only data. getRpaStatus hits the same path with the same body type,
     * and the record type named here is the only difference.
     */
    @POST("/Client/GetUserReadOnlyData")
    fun getDncStatus(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiGetUserDataBody
    ): Observable<PlayFabApiResponse<PlayFabApiGetUserDataResult<PlayFabApiDncStatusUserDataRecord>>>

    /**
     * First of three leaderboard methods that share path, header and result type, so only the body
     * chooses among them.
     */
    @POST("/CloudScript/ExecuteEntityCloudScript")
    fun getLeaderboardByTeam(
        @Header(HEADER_ENTITY_TOKEN) entityToken: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseLeaderboardsResult>>>

    /**
     * Same request line and result shape as getLeaderboardByTeam.
     */
    @POST("/CloudScript/ExecuteEntityCloudScript")
    fun getLeaderboardOfTeam(
        @Header(HEADER_ENTITY_TOKEN) entityToken: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseLeaderboardsResult>>>

    /**
     * Same request line and result shape as getLeaderboardByTeam.
     */
    @POST("/CloudScript/ExecuteEntityCloudScript")
    fun getLeaderboardOfTournament(
        @Header(HEADER_ENTITY_TOKEN) entityToken: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseLeaderboardsResult>>>

    /**
     * Client cloud script call decoded into the complaints-list result without a status wrapper.
     */
    @POST("/Client/ExecuteCloudScript")
    fun getListOfComplaintsFiled(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseGetListOfComplaintsFiledResult>>>

    /**
     * GetTitleData variant decoded into the localizations value type.
     */
    @POST("/Client/GetTitleData")
    fun getLocalizationsTitleData(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiGetTitleDataBody
    ): Observable<PlayFabApiResponse<PlayFabApiTitleDataResponse<PlayFabApiTitleDataResponseValueLocalizations>>>

    /**
     * Body-first like cancelFavoriteInvitation. The function parameter type is the generic
     * PlayFabCloudScriptFunctionParam, not a dedicated parameter class.
     */
    @POST("/CloudScript/ExecuteEntityCloudScript")
    fun getMyFavorites(
        @Body request: PlayFabCloudScriptRequest<PlayFabCloudScriptFunctionParam>,
        @Header(HEADER_ENTITY_TOKEN) entityToken: String
    ): Observable<PlayFabResponse<PlayFabCloudScriptData<GetMyFavoritesResponse>>>

    /**
     * Single-result Client call whose body type determines which player info sections are
     * requested.
     */
    @POST("/Client/GetPlayerCombinedInfo")
    fun getPlayerCombinedInfo(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiGetPlayerCombinedInfoBody
    ): Observable<PlayFabApiResponse<PlayFabApiGetPlayerCombinedInfoResult>>

    /**
     * Counterpart of getDncStatus on the same path, decoded into the RPA status record type
     * instead.
     */
    @POST("/Client/GetUserReadOnlyData")
    fun getRpaStatus(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiGetUserDataBody
    ): Observable<PlayFabApiResponse<PlayFabApiGetUserDataResult<PlayFabApiRpaStatusUserDataRecord>>>

    /**
     * GetTitleData variant decoded into the rules engine vocabulary value type.
     */
    @POST("/Client/GetTitleData")
    fun getRulesEngineVocabularyTitleData(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiGetTitleDataBody
    ): Observable<PlayFabApiResponse<PlayFabApiTitleDataResponse<PlayFabApiTitleDataResponseValueRulesEngineVocabulary>>>

    /**
     * GetTitleData variant decoded into the versions value type.
     */
    @POST("/Client/GetTitleData")
    fun getVersionsTitleData(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiGetTitleDataBody
    ): Observable<PlayFabApiResponse<PlayFabApiTitleDataResponse<PlayFabApiTitleDataResponseValueVersions>>>

    /**
     * Among the shared-group methods, this one uses the service-model PlayFabResponse envelope
     * without a Response wrapper, so an error status fails the Single.
     */
    @POST("/Client/GetSharedGroupData")
    fun getSharedGroupData(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabGetSharedGroupDataRequest
    ): Observable<PlayFabResponse<PlayFabGetSharedGroupDataResponse>>

    /**
     * Body-first entity cloud script call whose result is the merchants type from the service
     * model package.
     */
    @POST("/CloudScript/ExecuteEntityCloudScript")
    fun getShopCards(
        @Body request: PlayFabCloudScriptRequest<GetShopCardsParam>,
        @Header(HEADER_ENTITY_TOKEN) entityToken: String
    ): Observable<PlayFabResponse<PlayFabCloudScriptData<PlayFabGyftMerchants>>>

    /**
     * Client call with a typed request body, decoded into the store items result.
     */
    @POST("/Client/GetStoreItems")
    fun getStoreItems(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiGetStoreItemsRequest
    ): Observable<PlayFabApiResponse<PlayFabApiGetStoreItemsResult>>

    /**
     * Defaults its body to a bare Object, like getCatalogItems, so callers may omit it.
     */
    @POST("/Client/GetUserInventory")
    fun getUserInventory(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: Any = Object()
    ): Observable<PlayFabApiResponse<PlayFabApiGetUserInventoryResult>>

    /**
     * Uses the ExecuteFunction path, shared only with vote, yet decodes into the same
     * PlayFabApiCloudScriptResponseData wrapper as the ExecuteCloudScript calls.
     */
    @POST("/CloudScript/ExecuteFunction")
    fun getVotes(
        @Header(HEADER_ENTITY_TOKEN) entityToken: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseGetVotesResult>>>

    /**
     * Group API call returning Completable, so success carries no data and only failures surface.
     */
    @POST("/Group/InviteToGroup")
    fun inviteToGroup(
        @Header(HEADER_ENTITY_TOKEN) entityToken: String,
        @Body body: PlayFabApiInviteToGroupBody
    ): Completable

    /**
     * Group API membership check; the reply is decoded into PlayFabApiIsMemberResponse inside the
     * usual envelope.
     */
    @POST("/Group/IsMember")
    fun isMember(
        @Header(HEADER_ENTITY_TOKEN) entityToken: String,
        @Body body: PlayFabApiIsMemberBody
    ): Observable<PlayFabApiResponse<PlayFabApiIsMemberResponse>>

    /**
     * Status-wrapped like addToDnc, with the blacklist value type at the innermost level.
     */
    @POST("/Client/ExecuteCloudScript")
    fun isPhoneNumberBlacklisted(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionStatusResult<PlayFabApiCloudScriptResponseDataIsBlacklistedFunctionResultValue>>>>

    /**
     * Group API call with a defaulted empty body, authorized by the entity token instead of the
     * Client header.
     */
    @POST("/Group/ListMembership")
    fun listMembership(
        @Header(HEADER_ENTITY_TOKEN) entityToken: String,
        @Body body: Any = Object()
    ): Observable<PlayFabApiResponse<PlayFabApiListMembershipResponse>>

    /**
     * Apart from the streaming download, the only call that sends no credential header, so it can
     * be made before any token is held. Its reply uses the service-model PlayFabResponse envelope.
     */
    @POST("/Client/LoginWithAndroidDeviceID")
    fun loginWithAndroidDeviceID(
        @Body body: PlayFabLoginPayload
    ): Observable<PlayFabResponse<PlayFabLoginData>>

    /**
     * Client cloud script call decoded into the market sources result without a status wrapper.
     */
    @POST("/Client/ExecuteCloudScript")
    fun marketSources(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionMarketSourcesResult>>>

    /**
     * Body-first entity cloud script call with a typed redeem parameter and the service-model
     * response envelope.
     */
    @POST("/CloudScript/ExecuteEntityCloudScript")
    fun redeemPoints(
        @Body request: PlayFabCloudScriptRequest<RedeemPointsParam>,
        @Header(HEADER_ENTITY_TOKEN) entityToken: String
    ): Observable<PlayFabResponse<PlayFabCloudScriptData<PlayFabGyftRedeemPoints>>>

    /**
     * Client cloud script call left untyped, like executeCloudScript.
     */
    @POST("/Client/ExecuteCloudScript")
    fun redeemPointsIntoCrypto(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiExecuteCloudScriptResult>>

    /**
     * Entity cloud script call that, unlike acceptTeamInvitation and declineTeamInvitation,
     * decodes into a function-specific result type.
     */
    @POST("/CloudScript/ExecuteEntityCloudScript")
    fun redeemReferral(
        @Header(HEADER_ENTITY_TOKEN) entityToken: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataRedeemReferralFunctionResult>>>

    /**
     * Returns Completable, whereas addSharedGroupMembers and createSharedGroup return Response, so
     * here an error status fails the stream instead of arriving as a value.
     */
    @POST("/Client/RemoveSharedGroupMembers")
    fun removeSharedGroupMembers(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabRemoveSharedGroupMembersRequest
    ): Completable

    /**
     * A cloud script call as Completable: any output or error field in the reply body is
     * discarded, and only the HTTP outcome reaches the subscriber.
     */
    @POST("/Client/ExecuteCloudScript")
    fun sendPurpleAlertByFavorites(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Completable

    /**
     * Client cloud script call decoded into the set-client-version result type.
     */
    @POST("/Client/ExecuteCloudScript")
    fun setClientVersion(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionSetClientVersionResult>>>

    /**
     * Profile API call, so it takes the entity token, and returns Completable with no reply data.
     */
    @POST("/Profile/SetProfileLanguage")
    fun setProfileLanguage(
        @Header(HEADER_ENTITY_TOKEN) entityToken: String,
        @Body body: PlayFabApiSetProfileLanguageBody
    ): Completable

    /**
     * Wrapped in Response, so callers read the status and errorBody themselves before using the
     * decoded result.
     */
    @POST("/Client/UpdateUserTitleDisplayName")
    fun updateUserTitleDisplayName(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiUpdateUserTitleDisplayNameRequest
    ): Observable<Response<PlayFabApiResponse<PlayFabApiUpdateUserTitleDisplayNameResult>>>

    /**
     * Wrapped in Response like updateUserTitleDisplayName, so a rejected validation arrives as a
     * non-successful value instead of an error signal.
     */
    @POST("/Client/ValidateGooglePlayPurchase")
    fun validateGooglePlayPurchase(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiValidateGooglePlayPurchaseBody
    ): Observable<Response<PlayFabApiResponse<PlayFabApiValidateGooglePlayPurchaseResult>>>

    /**
     * Client cloud script call decoded into the Amazon receipt result type.
     */
    @POST("/Client/ExecuteCloudScript")
    fun verifyAmazonReceipt(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionVerifyAmazonReceiptResult>>>

    /**
     * Client cloud script call decoded into the Samsung purchase result type.
     */
    @POST("/Client/ExecuteCloudScript")
    fun verifySamsungPurchase(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionVerifySamsungPurchaseResult>>>

    /**
     * Paired with getVotes on the ExecuteFunction path, authorized by the entity token.
     */
    @POST("/CloudScript/ExecuteFunction")
    fun vote(
        @Header(HEADER_ENTITY_TOKEN) entityToken: String,
        @Body body: PlayFabApiCloudScriptBody
    ): Observable<PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseVoteResult>>>

    /**
     * Completable Client call: the reply is dropped, and only success or failure of the request is
     * reported.
     */
    @POST("/Client/WritePlayerEvent")
    fun writePlayerEvent(
        @Header(HEADER_AUTHORIZATION) authorization: String,
        @Body body: PlayFabApiWritePlayerEventBody
    ): Completable

    companion object {
        /**
         * Header name every Client API method here sends, except loginWithAndroidDeviceID.
         */
        const val HEADER_AUTHORIZATION = "X-Authorization"
        /**
         * Header name sent by the Group, Profile and CloudScript-path methods.
         */
        const val HEADER_ENTITY_TOKEN = "X-EntityToken"

        /**
         * Only the Response-wrapped methods give the caller the numeric status, as in
         * response.code() == RESPONSE_STATUS_CODE_BAD_REQUST. With the other methods a 400 fails
         * the Single or Completable with an HTTP exception.
         */
        const val RESPONSE_STATUS_CODE_BAD_REQUST = 400
    }
}
