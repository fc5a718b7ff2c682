/*
 * Builds request bodies for PlayFab client and CloudScript calls and turns their responses into
 * RxJava results, all as extension functions on PlayFabApi. Most build functions construct their
 * body inside Single.create, so a fresh body is made on each subscription and a construction
 * failure reaches the subscriber as a dedicated Invalid...BodyException. A few instead build the
 * body eagerly and pass it in ready-made. Every CloudScript body here uses the fixed "Live" third
 * argument and a null fourth argument and differs only in function name, parameter object and the
 * generatePlayStreamEvent flag. Parse functions either complete or fail a Completable, pull one
 * field into a Single, or flatten a response array through Flowable and map each element
 * separately. In every catch block the caught exception is replaced by a fixed or newly built
 * exception, so subscribers see the exception type rather than the original cause.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.extension

import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.location.Location
import android.telephony.PhoneNumberUtils
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAcceptFavoriteInvitationCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAcceptTeamInvitationCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAddNameKeyCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAddSourceCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAddToDncCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidBanPlayerEventBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidCallReceivedCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiAddSharedGroupMembersBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyAcceptFavoriteInvitationFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyAcceptTeamInvitationFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyAddNameKeyFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyAddSourceFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyAddToDncFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyAddToDncFunctionParameterBotData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyCallReceivedFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiWritePlayerEventBody
import io.reactivex.Single
import java.util.Locale
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidDeclineTeamInvitationCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetAccountInfoBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetLeaderboardByTeamCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetLeaderboardOfTeamCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetListOfComplaintsFiledCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetPointsBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetSharedGroupDataRequestException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetTitleNewstBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetTournamentLeaderboardCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetUserDataBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyDeclineTeamInvitationFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyGetLeaderboardFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyGetLeaderboardOfTeamFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyGetListOfComplaintsFiledFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCreateSharedGroupBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetAccountInfoBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetPlayerCombinedInfoBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetPlayerCombinedInfoRequestParams
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetStoreItemsRequest
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetTitleDataBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetTitleNewsBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetUserDataBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabGetSharedGroupDataRequest
import io.reactivex.internal.operators.single.SingleCreate as a
import io.reactivex.internal.operators.single.SingleJust as k_2
import io.reactivex.Single as s
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetVotesCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidInviteToGroupBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidIsMemberBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidMarketSourcesCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidNumberVotedCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidPlayerEventBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidRedeemIntoCryptoCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidRedeemReferralCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiZalleFenCombinedInfoBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyGetVotesFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyIsBlacklistedFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyMarketSourcesFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyNumberVotedFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyRedeemIntoCryptoFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyRedeemReferralFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiEntity
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiInviteToGroupBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiIsMemberBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiWritePlayerCustomEventBodyValue
import io.reactivex.SingleOnSubscribe as v
import java.util.Date
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAcceptFavoriteInvitationResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAcceptTeamInvitationCloudScriptResponseException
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
import io.reactivex.SingleEmitter
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCatalogItem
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
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataCallReceivedFunctionResultValue
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionAddSourceResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionStatusResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCreateSharedGroupResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiDncStatusUserDataRecord
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetCatalogItemsResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetUserDataResult
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import retrofit2.Response
import com.google.gson.Gson as j_2
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintFiled
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidComplaintFiledException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetLeaderboardByTeamCloudScriptResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetLeaderboardOfTeamCloudScriptResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetListOfComplaintsFiledCloudScriptResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetPointsResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetRpaStatusResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetTournamentLeaderboardCloudScriptResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidLeaderboardByTeamException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidLeaderboardOfTeamException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidTournamentLeaderboardException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptLeaderboard
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseComplaint
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseGetListOfComplaintsFiledResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseLeaderboardsResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetPlayerCombinedInfoResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiRpaStatusUserDataRecord
import io.reactivex.internal.operators.flowable.FlowableToListSingle as r0
import io.reactivex.Flowable as g_2
import io.reactivex.SingleEmitter as t
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabResponse
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabStoreItem
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabUserInventoryItem
import com.norratra.GabrielRobocallBlocker.service.model.RobocallStats
import com.norratra.GabrielRobocallBlocker.service.model.Team
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidBlacklistResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetSharedGroupDataResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetStoreItemsResultResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetVotesCloudScriptResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGroupWithRolesException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidIsMemberResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidMarketSourcesResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidStoreItemException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabInvalidGetUserInventoryResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabInvalidItemInstanceException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionMarketSourcesResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataIsBlacklistedFunctionResultValue
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseGetVotesResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetStoreItemsResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetUserInventoryResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGroupWithRoles
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiIsMemberResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiItemInstance
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiStoreItem
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabGetSharedGroupDataResponse
import com.norratra.GabrielRobocallBlocker.service.model.ZalleFenCombinedInfo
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
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionSetClientVersionResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataRedeemReferralFunctionResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseVoteResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetAccountInfoResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponseValueAssignedAreaCodes
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponseValueLocalizations
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleDataResponseValueRulesEngineVocabulary
import io.reactivex.CompletableOnSubscribe
import io.reactivex.SingleOnSubscribe
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.single.SingleCreate
import com.norratra.GabrielRobocallBlocker.service.model.TitleNews
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsFeed
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsSms
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsType
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsVoice
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidNewsFeedItemException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidNewsFeedResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidReceiptAlreadyUsedException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidUnableToValidateGooglePlayPurchaseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidUpdateUserTitleDisplayNameResultException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidValidateGooglePlayPurchaseResponseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiNameNotAvailableException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToVerifyAmazonReceiptException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnableToVerifySamsungPurchaseException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionVerifyAmazonReceiptResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseDataFunctionVerifySamsungPurchaseResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleNews
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiTitleNewsBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiUpdateUserTitleDisplayNameResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiValidateGooglePlayPurchaseResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayfabApiTitleNewsItem

/**
 * Catalog custom-data key whose string value becomes the item icon. emitCatalogItem reads the same
 * key as a literal, and a non-string value there gives a null icon.
 */
private const val CUSTOM_DATA_KEY_ICON = "icon"
/**
 * Catalog custom-data key whose string value marks a promotion. Only text equal to "true",
 * ignoring case, counts; emitCatalogItem reads the same key as a literal.
 */
private const val CUSTOM_DATA_KEY_PROMO = "promo"
/**
 * Entity type given to the player side of the invite and membership bodies. The group side of
 * those bodies is sent with a null type.
 */
private const val ENTITY_TYPE_TITLE_PLAYER_ACCOUNT = "title_player_account"
/**
 * PlayFab error code compared in parseUpdateUserTitleDisplayNameRequestResponse. Gson reads JSON
 * numbers into a Map as Double, so the code is compared only after toInt().
 */
private const val ERROR_CODE_NAME_NOT_AVAILABLE = 1058
/**
 * PlayFab error code compared in parseValidateGooglePlayPurchaseResponse after the same
 * Double-to-Int step as the display-name code.
 */
private const val ERROR_CODE_RECEIPT_ALREADY_USED = 1022
/**
 * Event name written by buildBanPlayerEventBodySingle, which is the only event body in this file
 * sent with null custom data.
 */
private const val EVENT_NAME_ANNUAL_SUBSCRIPTION_EXPIRED = "event_annual_subscription_expired"
/**
 * Field read from a parsed HTTP 400 error body to choose a specific exception over a generic one.
 */
private const val KEY_ERROR_CODE = "errorCode"
/**
 * User-data key whose record holds the DNC status as JSON-encoded text, which
 * parseGetDncStatusResponseSingle decodes with Gson.
 */
private const val KEY_USER_DATA_DNC_STATUS = "DncStatus"
/**
 * User-data key whose record holds the RPA status as JSON-encoded text, which emitRpaStatus
 * decodes with Gson.
 */
private const val KEY_USER_DATA_RPA_STATUS = "RpaStatus"
/**
 * Process id sent in the AddToDNC parameter when the registration is a
 * ComplaintsAndPayoutsRegistration.
 */
private const val PROCESS_ID_COMPLAINT_FILLING = 2
/**
 * Process id sent in the AddToDNC parameter when the registration is a
 * DoNotCallRegisrtyRegistration.
 */
private const val PROCESS_ID_DNC_REGISTRATION = 3
/**
 * HTTP status at which the parsers that take a retrofit Response read and decode the error body.
 * Any status other than this one or RESPONSE_CODE_OK is reported as an invalid response.
 */
private const val RESPONSE_CODE_BAD_REQUEST = 400
/**
 * HTTP status that the Response-based parsers treat as success without looking at the body.
 */
private const val RESPONSE_CODE_OK = 200
/**
 * Title-data key requested by buildGetAssignedAreaCodesTitleDataBodySingle. Its value is a JSON
 * array of strings that parseTitleDataAssignedAreaCodesResponseSingle decodes.
 */
private const val TITLE_DATA_KEY_ASSIGNED_AREA_CODES = "AssignedAreaCodes"
/**
 * Title-data key requested by buildGetLocalizationsTitleDataBodySingle. Its value is passed on as
 * raw text without JSON decoding.
 */
private const val TITLE_DATA_KEY_LOCALIZATIONS = "Localizations"
/**
 * Title-data key requested by buildGetRulesEngineVocabularyTitleDataBodySingle. Its value is also
 * passed on as raw text.
 */
private const val TITLE_DATA_KEY_RULES_ENGINE_VOCABULARY = "RulesEngineVocabulary"

/**
 * Builds the AddNameKey CloudScript body from the digital name and customer code with
 * generatePlayStreamEvent set. Single.create runs this block once per subscriber, so each
 * subscription gets its own body instance.
 */
fun PlayFabApi.buildAddNameKeyCloudScriptBodySingle(
    digitalName: String,
    customerCode: String
): Single<PlayFabApiCloudScriptBody> =
    Single.create { emitter ->
        try {
            emitter.onSuccess(
                PlayFabApiCloudScriptBody(
                    "AddNameKey",
                    PlayFabApiCloudScriptBodyAddNameKeyFunctionParameter(
                        digitalName,
                        customerCode
                    ),
                    "Live",
                    null,
                    true
                )
            )
        } catch (exception: Exception) {
            // Any failure while building is replaced by a fixed exception object. Subscribers
            // learn only that the body could not be built, not why.
            emitter.onError(PlayFabApiInvalidAddNameKeyCloudScriptBodyException)
        }
    }

/**
 * This builder has no try block. An exception thrown by the body constructor is routed to onError
 * by Single.create itself and reaches the subscriber unchanged, not as a dedicated exception type.
 */
fun PlayFabApi.buildAddSharedGroupMembersBodySingle(
    sharedGroupId: String,
    playFabIds: List<String>
): Single<PlayFabApiAddSharedGroupMembersBody> =
    Single.create { emitter ->
        emitter.onSuccess(PlayFabApiAddSharedGroupMembersBody(sharedGroupId, playFabIds))
    }

/**
 * Expected args: country ISO, to, from, call date (millis), time span, then the flags at 5, 6, 7,
 * the type prefix at 8, its suffix at 9, the flag at 10 and the location [Result] at 11.
 */
fun PlayFabApi.buildCallReceivedCloudScriptBodySingle(vararg args: Any): Single<PlayFabApiCloudScriptBody> =
    Single.create { emitter ->
        try {
            // The arguments are cast one at a time in index order. A missing index throws
            // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException, and both
            // end in PlayFabApiInvalidCallReceivedCloudScriptBodyException.
            val countryIso = args[0] as String
            // Both numbers are normalised to E.164 using the country ISO from args[0]. When
            // PhoneNumberUtils cannot format a number it returns null and the raw text is sent
            // instead; for example "2125550123" with "US" becomes "+12125550123".
            val to = (args[1] as String).let {
                PhoneNumberUtils.formatNumberToE164(it, countryIso) ?: it
            }
            // The caller number gets the same E.164 attempt and raw-text fallback as the callee
            // number.
            val from = (args[2] as String).let {
                PhoneNumberUtils.formatNumberToE164(it, countryIso) ?: it
            }
            // args[3] is epoch milliseconds, written with millisecond precision and no zone
            // suffix. Locale.ROOT keeps the digits and separators independent of the device
            // locale, and a value 1500 ms past a whole minute prints seconds "01.500".
            val date = Locale.ROOT.let { locale ->
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    locale
                ).apply {
                    // The pattern carries no offset, so without the GMT zone the text would follow
                    // the device time zone and the receiver could not tell local time from UTC.
                    timeZone = TimeZone.GMT_ZONE
                }.format(args[3] as Long)
            }
            // The three boolean flags are sent in index order 6, 7, 5, each as 1 or 0, with the
            // flag at 10 after them. The type field is the prefix joined to the suffix, and the
            // prefix alone is sent again as the next field.
            emitter.onSuccess(
                PlayFabApiCloudScriptBody(
                    "CallReceived",
                    PlayFabApiCloudScriptBodyCallReceivedFunctionParameter(
                        to,
                        from,
                        date,
                        args[4] as Long,
                        if (args[6] as Boolean) 1 else 0,
                        if (args[7] as Boolean) 1 else 0,
                        if (args[5] as Boolean) 1 else 0,
                        if (args[10] as Boolean) 1 else 0,
                        ((args[8] as String?) + (args[9] as String?)),
                        (args[8] as String),
                        (args[11] as Result<*>).let {
                            // Only a Result.Success carrying an android Location yields
                            // coordinates, as latitude and longitude joined by a comma; for
                            // example 40.5 and -73.25 give "40.5,-73.25". An error Result or other
                            // data sends null.
                            if (it is Result.Success) {
                                val data = it.data
                                if (data is Location) data.latitude.toString() + "," + data.longitude.toString() else null
                            } else {
                                null
                            }
                        }),
                    "Live",
                    null,
                    false
                )
            )
        } catch (exception: Exception) {
            emitter.onError(PlayFabApiInvalidCallReceivedCloudScriptBodyException)
        }
    }

/**
 * Builds the AddSource CloudScript body from the source text and player id, without a PlayStream
 * event. parseAddSourceResponseSingle reads the matching response.
 */
fun PlayFabApi.buildAddSourceCloudScriptBodySingle(source: String, playFabId: String): Single<PlayFabApiCloudScriptBody> =
    Single.create { emitter ->
        try {
            emitter.onSuccess(
                PlayFabApiCloudScriptBody(
                    "AddSource",
                    PlayFabApiCloudScriptBodyAddSourceFunctionParameter(source, playFabId),
                    "Live",
                    null,
                    false
                )
            )
        } catch (exception: Exception) {
            emitter.onError(PlayFabApiInvalidAddSourceCloudScriptBodyException)
        }
    }

/**
 * Builds the AddToDNC body from the registration, the player id and the SIM country ISO used for
 * phone formatting. Only the two registration subtypes named below are accepted.
 */
fun PlayFabApi.buildAddToDncCloudScriptBodySingle(
    simCountryIso: String,
    registration: Registration,
    playFabId: String
): Single<PlayFabApiCloudScriptBody> =
    Single.create { emitter ->
        try {
            // Both registration subtypes are copied field by field into the same bot-data shape.
            // The phone is formatted to E.164 with the SIM country ISO and falls back to the raw
            // number, and any other Registration type throws and ends in the body exception.
            val botData = when (registration) {
                is DoNotCallRegisrtyRegistration -> PlayFabApiCloudScriptBodyAddToDncFunctionParameterBotData(
                    registration.firstName,
                    registration.lastName,
                    registration.address,
                    registration.city,
                    registration.zipCode,
                    registration.state,
                    registration.phone.let {
                        PhoneNumberUtils.formatNumberToE164(
                            it,
                            simCountryIso
                        ) ?: it
                    },
                    registration.email,
                    playFabId
                )
                is ComplaintsAndPayoutsRegistration -> PlayFabApiCloudScriptBodyAddToDncFunctionParameterBotData(
                    registration.firstName,
                    registration.lastName,
                    registration.address,
                    registration.city,
                    registration.zipCode,
                    registration.state,
                    registration.phone.let {
                        PhoneNumberUtils.formatNumberToE164(
                            it,
                            simCountryIso
                        ) ?: it
                    },
                    registration.email,
                    playFabId
                )
                else -> throw RuntimeException()
            }
            // The process id is chosen from the same type test: PROCESS_ID_DNC_REGISTRATION for a
            // registry registration and PROCESS_ID_COMPLAINT_FILLING for complaints and payouts.
            // By this point the botData step has already rejected other types.
            emitter.onSuccess(
                PlayFabApiCloudScriptBody(
                    "AddToDNC",
                    PlayFabApiCloudScriptBodyAddToDncFunctionParameter(
                        if (registration is DoNotCallRegisrtyRegistration) PROCESS_ID_DNC_REGISTRATION else if (registration is ComplaintsAndPayoutsRegistration) PROCESS_ID_COMPLAINT_FILLING else throw RuntimeException(),
                        botData
                    ),
                    "Live",
                    null,
                    false
                )
            )
        } catch (exception: Exception) {
            // This catch covers both a rejected registration type and any failure while reading
            // fields or formatting the phone number.
            emitter.onError(PlayFabApiInvalidAddToDncCloudScriptBodyException)
        }
    }

/**
 * Builds the AcceptFavoriteInvitation body for a player and shared group with
 * generatePlayStreamEvent set. parseAcceptFavoriteInvitationResponseSingle handles the result.
 */
fun PlayFabApi.buildAcceptFavoriteInvitationCloudScriptBodySingle(
    playFabId: String,
    sharedGroupId: String
): Single<PlayFabApiCloudScriptBody> =
    Single.create { emitter ->
        try {
            emitter.onSuccess(
                PlayFabApiCloudScriptBody(
                    "AcceptFavoriteInvitation",
                    PlayFabApiCloudScriptBodyAcceptFavoriteInvitationFunctionParameter(
                        playFabId,
                        sharedGroupId
                    ),
                    "Live",
                    null,
                    true
                )
            )
        } catch (exception: Exception) {
            emitter.onError(PlayFabApiInvalidAcceptFavoriteInvitationCloudScriptBodyException)
        }
    }

/**
 * Builds the AcceptTeamInvitation body from the group id, the player id and the shared group id,
 * in that positional order.
 */
fun PlayFabApi.buildAcceptTeamInvitationCloudScriptBodySingle(
    groupId: String,
    playFabId: String,
    sharedGroupId: String
): Single<PlayFabApiCloudScriptBody> =
    Single.create { emitter ->
        try {
            emitter.onSuccess(
                PlayFabApiCloudScriptBody(
                    "AcceptTeamInvitation",
                    PlayFabApiCloudScriptBodyAcceptTeamInvitationFunctionParameter(
                        groupId,
                        playFabId,
                        sharedGroupId
                    ),
                    "Live",
                    null,
                    true
                )
            )
        } catch (exception: Exception) {
            emitter.onError(PlayFabApiInvalidAcceptTeamInvitationCloudScriptBodyException)
        }
    }

/**
 * Builds a write-event body with the fixed name EVENT_NAME_ANNUAL_SUBSCRIPTION_EXPIRED and null
 * event data. It takes no arguments, so every subscription yields an equal body.
 */
fun PlayFabApi.buildBanPlayerEventBodySingle(): Single<PlayFabApiWritePlayerEventBody> =
    Single.create { emitter ->
        try {
            emitter.onSuccess(
                PlayFabApiWritePlayerEventBody(
                    EVENT_NAME_ANNUAL_SUBSCRIPTION_EXPIRED,
                    null
                )
            )
        } catch (exception: Exception) {
            emitter.onError(PlayFabApiInvalidBanPlayerEventBodyException)
        }
    }

/**
 * Builds the create-shared-group body. Like buildAddSharedGroupMembersBodySingle it has no try
 * block, so a constructor failure reaches the subscriber as the raw exception.
 */
fun PlayFabApi.buildCreateSharedGroupBodySingle(
  sharedGroupId: String
): s<PlayFabApiCreateSharedGroupBody> {
  return a<PlayFabApiCreateSharedGroupBody> {
    it.onSuccess(
      PlayFabApiCreateSharedGroupBody(
        sharedGroupId = sharedGroupId
      )
    )
  }
}

/**
 * Builds the DeclineTeamInvitation body carrying only the player id. The named arguments show that
 * the fifth position of PlayFabApiCloudScriptBody is generatePlayStreamEvent, the flag the
 * positional builders here set as their last argument.
 */
fun PlayFabApi.buildDeclineTeamInvitationCloudScriptBodySingle(
  playFabId: String
): s<PlayFabApiCloudScriptBody> {
  return a<PlayFabApiCloudScriptBody> {
    try {
      it.onSuccess(
        PlayFabApiCloudScriptBody(
          functionName = "DeclineTeamInvitation",
          functionParameter = PlayFabApiCloudScriptBodyDeclineTeamInvitationFunctionParameter(playFabId),
          "Live",
          null,
          generatePlayStreamEvent = true
        )
      )
    } catch (e: Exception) {
      it.onError(PlayFabApiInvalidDeclineTeamInvitationCloudScriptBodyException)
    }
  }
}

/**
 * Wraps the player id into a get-account-info body. parsePlayerAccountIdSingle later extracts the
 * title player account id from the response.
 */
fun PlayFabApi.buildGetAccountInfoBodySingle(
  playFabId: String
): s<PlayFabApiGetAccountInfoBody> {
  return a<PlayFabApiGetAccountInfoBody> {
    try {
      it.onSuccess(
        PlayFabApiGetAccountInfoBody(
          playFabId = playFabId
        )
      )
    } catch (e: Exception) {
      it.onError(PlayFabApiInvalidGetAccountInfoBodyException)
    }
  }
}

/**
 * The body is built once, when this function runs, and is passed in ready-made rather than built
 * per subscription. There is no try, so a construction failure throws to the caller of this
 * function and never reaches a subscriber.
 */
fun PlayFabApi.buildGetAssignedAreaCodesTitleDataBodySingle(): s<PlayFabApiGetTitleDataBody> {
  return k_2(
    PlayFabApiGetTitleDataBody(
      listOf(
        "AssignedAreaCodes"
      )
    )
  )
}

/**
 * Delegates to buildGetUserDataBodySingle with the single DncStatus key. A build failure therefore
 * reports PlayFabApiInvalidGetUserDataBodyException rather than a DNC-specific exception.
 */
fun PlayFabApi.buildGetDncStatusUserDataBodySingle(): s<PlayFabApiGetUserDataBody> {
  return buildGetUserDataBodySingle(
    keys = listOf(
      "DncStatus"
    )
  )
}

/**
 * Requests the team leaderboard with maxResultsCount 20 and a first positional argument fixed at
 * 0. The response goes to parseGetLeaderboardByTeamResponseSingle.
 */
fun PlayFabApi.buildGetLeaderboardByTeamCloudScriptBodySingle(): s<PlayFabApiCloudScriptBody> {
  return a<PlayFabApiCloudScriptBody> {
    try {
      it.onSuccess(
        PlayFabApiCloudScriptBody(
          functionName = "GetLeaderboardByTeam",
          functionParameter = PlayFabApiCloudScriptBodyGetLeaderboardFunctionParameter(
            0,
            maxResultsCount = 20
          ),
          "Live",
          null,
          generatePlayStreamEvent = true
        )
      )
    } catch (e: Exception) {
      it.onError(PlayFabApiInvalidGetLeaderboardByTeamCloudScriptBodyException)
    }
  }
}

/**
 * Requests the leaderboard of one team, identified by its group id. The response is mapped by
 * parseGetLeaderboardOfTeamResponseSingle.
 */
fun PlayFabApi.buildGetLeaderboardOfTeamCloudScriptBodySingle(
  groupId: String
): s<PlayFabApiCloudScriptBody> {
  return a<PlayFabApiCloudScriptBody> {
    try {
      it.onSuccess(
        PlayFabApiCloudScriptBody(
          functionName = "GetLeaderboardOfTeam",
          functionParameter = PlayFabApiCloudScriptBodyGetLeaderboardOfTeamFunctionParameter(
            groupId
          ),
          "Live",
          null,
          generatePlayStreamEvent = true
        )
      )
    } catch (e: Exception) {
      it.onError(PlayFabApiInvalidGetLeaderboardOfTeamCloudScriptBodyException)
    }
  }
}

/**
 * Requests the complaints filed by a player without a PlayStream event.
 * parseGetListOfComplaintsFiledResponseSingle merges the two lists in the reply.
 */
fun PlayFabApi.buildGetListOfComplaintsFiledCloudScriptBodySingle(
  playFabId: String
): s<PlayFabApiCloudScriptBody> {
  return a<PlayFabApiCloudScriptBody> {
    try {
      it.onSuccess(
        PlayFabApiCloudScriptBody(
          functionName = "GetListOfComplaintsFiled",
          functionParameter = PlayFabApiCloudScriptBodyGetListOfComplaintsFiledFunctionParameter(
            playFabId = playFabId
          ),
          "Live",
          null,
          false
        )
      )
    } catch (e: Exception) {
      it.onError(PlayFabApiInvalidGetListOfComplaintsFiledCloudScriptBodyException)
    }
  }
}

/**
 * Built eagerly like the area-codes body. The Localizations value it fetches is later returned as
 * unparsed text.
 */
fun PlayFabApi.buildGetLocalizationsTitleDataBodySingle(): s<PlayFabApiGetTitleDataBody> {
  return k_2(
    PlayFabApiGetTitleDataBody(
      listOf(
        "Localizations"
      )
    )
  )
}

/**
 * The leading null is positional, so getUserVirtualCurrency must remain the second parameter of
 * PlayFabApiGetPlayerCombinedInfoRequestParams for this call to compile.
 */
fun PlayFabApi.buildGetPointsBodySingle(): s<PlayFabApiGetPlayerCombinedInfoBody> {
  // getUserVirtualCurrency is the only flag set by name. parseGetPointsResponseSingle reads the
  // virtual currency from the returned payload.
  return a<PlayFabApiGetPlayerCombinedInfoBody> {
    try {
      it.onSuccess(
        PlayFabApiGetPlayerCombinedInfoBody(
          infoRequestParameters = PlayFabApiGetPlayerCombinedInfoRequestParams(
            null,
            getUserVirtualCurrency = true
          )
        )
      )
    } catch (e: Exception) {
      it.onError(PlayFabApiInvalidGetPointsBodyException)
    }
  }
}

/**
 * Same delegation as the DNC builder but with the RpaStatus key, so failures are again reported as
 * PlayFabApiInvalidGetUserDataBodyException.
 */
fun PlayFabApi.buildGetRpaStatusUserDataBodySingle(): s<PlayFabApiGetUserDataBody> {
  return buildGetUserDataBodySingle(
    keys = listOf(
      "RpaStatus"
    )
  )
}

/**
 * Built eagerly like the other title-data bodies, asking only for the RulesEngineVocabulary key.
 */
fun PlayFabApi.buildGetRulesEngineVocabularyTitleDataBodySingle(): s<PlayFabApiGetTitleDataBody> {
  return k_2(
    PlayFabApiGetTitleDataBody(
      listOf(
        "RulesEngineVocabulary"
      )
    )
  )
}

/**
 * getMembers is passed through as given. parseGetSharedGroupDataResponseSingle emits only the
 * members list from the reply.
 */
fun PlayFabApi.buildGetSharedGroupDataRequestSingle(
  sharedGroupId: String,
  getMembers: Boolean
): s<PlayFabGetSharedGroupDataRequest> {
  return a<PlayFabGetSharedGroupDataRequest> {
    try {
      it.onSuccess(
        PlayFabGetSharedGroupDataRequest(
          sharedGroupId = sharedGroupId,
          getMembers = getMembers
        )
      )
    } catch (e: Exception) {
      it.onError(PlayFabApiInvalidGetSharedGroupDataRequestException)
    }
  }
}

/**
 * The store id is wrapped into a request built at call time, so any construction failure throws
 * here rather than inside the returned Single.
 */
fun PlayFabApi.buildGetStoreItemsRequestSingle(
  storeId: String
): s<PlayFabApiGetStoreItemsRequest> {
  return k_2(
    PlayFabApiGetStoreItemsRequest(storeId = storeId)
  )
}

/**
 * Limits the news request to 25 items. parseTitleNewsResponseSingle maps each item and fails the
 * whole list if any one item cannot be mapped.
 */
fun PlayFabApi.buildGetTitleNewsBodySingle(): s<PlayFabApiGetTitleNewsBody> {
  return a<PlayFabApiGetTitleNewsBody> {
    try {
      it.onSuccess(
        PlayFabApiGetTitleNewsBody(
          count = 25
        )
      )
    } catch (e: Exception) {
      it.onError(PlayFabApiInvalidGetTitleNewstBodyException)
    }
  }
}

/**
 * Uses the same parameter type and limits as the team leaderboard builder but calls
 * GetLeaderboardOfTournament. Its reply is parsed by
 * parseGetLeaderboardOfTournamentResponseSingle.
 */
fun PlayFabApi.buildGetTournamentLeaderboardCloudScriptBodySingle(): s<PlayFabApiCloudScriptBody> {
  return a<PlayFabApiCloudScriptBody> {
    try {
      it.onSuccess(
        PlayFabApiCloudScriptBody(
          functionName = "GetLeaderboardOfTournament",
          functionParameter = PlayFabApiCloudScriptBodyGetLeaderboardFunctionParameter(
            0,
            maxResultsCount = 20
          ),
          "Live",
          null,
          generatePlayStreamEvent = true
        )
      )
    } catch (e: Exception) {
      it.onError(PlayFabApiInvalidGetTournamentLeaderboardCloudScriptBodyException)
    }
  }
}

/**
 * Shared by the DNC and RPA builders. The keys list is sent as given, so this function does not
 * reject an empty list.
 */
fun PlayFabApi.buildGetUserDataBodySingle(
  keys: List<String>
): s<PlayFabApiGetUserDataBody> {
  return a<PlayFabApiGetUserDataBody> {
    try {
      it.onSuccess(
        PlayFabApiGetUserDataBody(
          keys = keys
        )
      )
    } catch (e: Exception) {
      it.onError(PlayFabApiInvalidGetUserDataBodyException)
    }
  }
}

// Builders that turn PlayFab CloudScript and entity requests into Single values.

fun PlayFabApi.buildGetVotesCloudScriptBodySingle(phoneNumber: String, countryIso: String?): s<PlayFabApiCloudScriptBody> {
    // Unlike the vote and blacklist builders, an unformattable number is an error here: when
    // formatNumberToE164 returns null, the explicit throw ends in
    // PlayFabApiInvalidGetVotesCloudScriptBodyException.
    return a(v<PlayFabApiCloudScriptBody> {
        try {
            var phoneNumberE164: String? = PhoneNumberUtils.formatNumberToE164(phoneNumber, countryIso)
            if (phoneNumberE164 == null)
                throw RuntimeException()
            // The same AF_UserSentiment function serves both reads and votes. The action string in
            // the parameter, "get_votes" here and "vote" in buildNumberVotedCloudScriptBodySingle,
            // is what separates the two calls.
            val getVotesFunctionParameter = PlayFabApiCloudScriptBodyGetVotesFunctionParameter(
                phoneNumberE164, "get_votes"
            )
            val playFabApiCloudScriptBody = PlayFabApiCloudScriptBody(
                "AF_UserSentiment",
                getVotesFunctionParameter,
                "Live",
                null,
                true
            )
            it.onSuccess(playFabApiCloudScriptBody)
        } catch (e: Exception) {
            it.onError(PlayFabApiInvalidGetVotesCloudScriptBodyException)
        }
    })
}

/**
 * Builds the body that invites a player entity into a group entity. parseIsMemberResponse belongs
 * to the related membership check rather than to this call.
 */
fun PlayFabApi.buildInviteToGroupBodySingle(groupId: String, playerEntityId: String): s<PlayFabApiInviteToGroupBody> {
    return a(v<PlayFabApiInviteToGroupBody> {
        try {
            // The group entity is sent with a null type and the player with
            // "title_player_account", the same pairing that buildIsMemberBodySingle uses.
            val group = PlayFabApiEntity(groupId, null)
            val entity = PlayFabApiEntity(playerEntityId, "title_player_account")
            val playFabApiInviteToGroupBody = PlayFabApiInviteToGroupBody(group, entity)
            it.onSuccess(playFabApiInviteToGroupBody)
        } catch (e: Exception) {
            it.onError(PlayFabApiInvalidInviteToGroupBodyException)
        }
    })
}

/**
 * Builds the IsBlacklisted lookup for one number with generatePlayStreamEvent set. The response is
 * read by parseIsBlacklistedResponseSingle.
 */
fun PlayFabApi.buildIsBlacklistedCloudScriptBodySingle(phoneNumber: String, countryIso: String?): s<PlayFabApiCloudScriptBody> {
    return a(v<PlayFabApiCloudScriptBody> {
        try {
            // Unlike buildGetVotesCloudScriptBodySingle, a number that cannot be formatted falls
            // back to the raw input instead of failing.
            val phoneNumberE164 = PhoneNumberUtils.formatNumberToE164(phoneNumber, countryIso) ?: phoneNumber
            val getIsBlacklistedFunctionParameter = PlayFabApiCloudScriptBodyIsBlacklistedFunctionParameter(
                phoneNumberE164
            )
            val playFabApiCloudScriptBody = PlayFabApiCloudScriptBody(
                "IsBlacklisted",
                getIsBlacklistedFunctionParameter,
                "Live",
                null,
                true
            )
            it.onSuccess(playFabApiCloudScriptBody)
        } catch (e: Exception) {
            it.onError(PlayFabApiInvalidNumberVotedCloudScriptBodyException)
        }
    })
}

/**
 * Builds the membership check for a player entity in a group. parseIsMemberResponse turns the
 * reply into a Boolean.
 */
fun PlayFabApi.buildIsMemberBodySingle(groupId: String, entityId: String): s<PlayFabApiIsMemberBody> {
    return a(v<PlayFabApiIsMemberBody> {
        try {
            val group = PlayFabApiEntity(groupId, null)
            val entity = PlayFabApiEntity(entityId, "title_player_account")
            val playFabApiIsMemberBody = PlayFabApiIsMemberBody(group, entity)
            it.onSuccess(playFabApiIsMemberBody)
        } catch (e: Exception) {
            it.onError(PlayFabApiInvalidIsMemberBodyException)
        }
    })
}

/**
 * Builds the LookupSourceBySourceDescription call without a PlayStream event.
 * parseMarketSourcesResponseSingle returns the matching source strings.
 */
fun PlayFabApi.buildMarketSourcesCloudScriptBodySingle(description: String): s<PlayFabApiCloudScriptBody> {
    return a(v<PlayFabApiCloudScriptBody> {
        try {
            // The description is wrapped in asterisks before sending, so "bank" becomes "*bank*"
            // and an empty description becomes "**".
            val fuzzedDescription = "*$description*"
            val getMarketSourcesFunctionParameter = PlayFabApiCloudScriptBodyMarketSourcesFunctionParameter(
                fuzzedDescription
            )
            val playFabApiCloudScriptBody = PlayFabApiCloudScriptBody(
                "LookupSourceBySourceDescription",
                getMarketSourcesFunctionParameter,
                "Live",
                null,
                false
            )
            it.onSuccess(playFabApiCloudScriptBody)
        } catch (e: Exception) {
            it.onError(PlayFabApiInvalidMarketSourcesCloudScriptBodyException)
        }
    })
}

/**
 * Sets the first two request flags positionally. parseZalleFenCombinedInfoResponseSingle reads the
 * account display name and the virtual currency from the resulting payload.
 */
fun PlayFabApi.buildZalleFenCombinedInfoBodySingle(): s<PlayFabApiGetPlayerCombinedInfoBody> {
    return a(v<PlayFabApiGetPlayerCombinedInfoBody> {
        try {
            val playFabApiGetPlayerCombinedInfoRequestParams = PlayFabApiGetPlayerCombinedInfoRequestParams(
                true, true
            )
            val body = PlayFabApiGetPlayerCombinedInfoBody(playFabApiGetPlayerCombinedInfoRequestParams)
            it.onSuccess(body)
        } catch (e: Exception) {
            it.onError(PlayFabApiZalleFenCombinedInfoBodyException)
        }
    })
}

/**
 * Shared by the safe and unsafe vote builders, which differ only in the direction string passed to
 * this function. The vote goes to the same AF_UserSentiment function as the vote-count read.
 */
private fun PlayFabApi.buildNumberVotedCloudScriptBodySingle(direction: String,
                                                             playFabId: String,
                                                             phoneNumber: String,
                                                             voteDate: Date,
                                                             countryIso: String?,
                                                             location: Location?,
                                                             extra: String?): s<PlayFabApiCloudScriptBody> {
    return a(v<PlayFabApiCloudScriptBody> {
        try {
            // A number that cannot be formatted is sent as typed, so a vote is never rejected here
            // for formatting alone.
            var phoneNumberE164: String? = PhoneNumberUtils.formatNumberToE164(phoneNumber, countryIso)
            if (null == phoneNumberE164) phoneNumberE164 = phoneNumber
            // A null location sends null. Otherwise the text is latitude and longitude joined by a
            // comma, for example 51.5 and -0.12 give "51.5,-0.12".
            val locationLatiLongi = if (location != null) location.latitude.toString() + "," + location.longitude.toString() else null
            // Uses the same pattern, root locale and GMT zone as the CallReceived body, so both
            // kinds of date are UTC with milliseconds and no zone suffix.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT)
            dateFormat.timeZone = TimeZone.GMT_ZONE
            val formattedVoteDate = dateFormat.format(voteDate)
            // The parameter is positional, in the order action, number, player id, direction,
            // date, location, extra. Location and extra may be null.
            val numberVotedCloudScriptBodyFunctionParameter =
                PlayFabApiCloudScriptBodyNumberVotedFunctionParameter(
                    "vote",
                    phoneNumberE164,
                    playFabId,
                    direction,
                    formattedVoteDate,
                    locationLatiLongi,
                    extra
                )
            val playFabApiCloudScriptBody = PlayFabApiCloudScriptBody(
                "AF_UserSentiment",
                numberVotedCloudScriptBodyFunctionParameter,
                "Live",
                null,
                true
            )
            it.onSuccess(playFabApiCloudScriptBody)
        } catch (e: Exception) {
            it.onError(PlayFabApiInvalidNumberVotedCloudScriptBodyException)
        }
    })
}

/**
 * Records the vote for a number the user marks safe by sending the direction "up".
 */
fun PlayFabApi.buildNumberVotedSafeCloudScriptBodySingle(playFabId: String,
                                                         phoneNumber: String,
                                                         voteDate: Date,
                                                         countryIso: String?,
                                                         location: Location?,
                                                         extra: String?): s<PlayFabApiCloudScriptBody> {
    return buildNumberVotedCloudScriptBodySingle("up", playFabId, phoneNumber, voteDate, countryIso, location, extra)
}

/**
 * Records the vote for a number the user marks unsafe by sending the direction "down".
 */
fun PlayFabApi.buildNumberVotedUnsafeCloudScriptBodySingle(playFabId: String,
                                                         phoneNumber: String,
                                                         voteDate: Date,
                                                         countryIso: String?,
                                                         location: Location?,
                                                         extra: String?): s<PlayFabApiCloudScriptBody> {
    return buildNumberVotedCloudScriptBodySingle("down", playFabId, phoneNumber, voteDate, countryIso, location, extra)
}

/**
 * Expects the event name, then two strings for the custom body, at indexes 0 to 2. Extra elements
 * are ignored, while a short array or a non-String value throws and ends in
 * PlayFabApiInvalidPlayerEventBodyException.
 */
fun PlayFabApi.buildPlayerEventBodySingle(args: Array<out Any?>): s<PlayFabApiWritePlayerEventBody> {
    return a(v<PlayFabApiWritePlayerEventBody> {
        try {
            val eventName = args[0] as String
            val wauEvent = args[1] as String
            val wauSource = args[2] as String
            val playFabApiWritePlayerCustomEventBodyValue =
                PlayFabApiWritePlayerCustomEventBodyValue(wauEvent, wauSource)
            val playFabApiWritePlayerEventBody =
                PlayFabApiWritePlayerEventBody(eventName, playFabApiWritePlayerCustomEventBodyValue)
            it.onSuccess(playFabApiWritePlayerEventBody)
        } catch (e: Exception) {
            it.onError(PlayFabApiInvalidPlayerEventBodyException)
        }
    })
}

/**
 * Sends the email, digital name and ticker, in that order, to RedeemPointsIntoCrypto with
 * generatePlayStreamEvent set.
 */
fun PlayFabApi.buildRedeemIntoCryptoCloudScriptBodySingle(email: String,
                                                          digitalName: String,
                                                          ticker: String): s<PlayFabApiCloudScriptBody> {
    return a(v<PlayFabApiCloudScriptBody> {
        try {
            val redeemIntoCryptoCloudScriptBodyFunctionParameter =
                PlayFabApiCloudScriptBodyRedeemIntoCryptoFunctionParameter(email, digitalName, ticker)
            val playFabApiCloudScriptBody = PlayFabApiCloudScriptBody("RedeemPointsIntoCrypto",
                redeemIntoCryptoCloudScriptBodyFunctionParameter,
                "Live",
                null,
                true)
            it.onSuccess(playFabApiCloudScriptBody)
        } catch (e: Exception) {
            it.onError(PlayFabApiInvalidRedeemIntoCryptoCloudScriptBodyException)
        }
    })
}

/**
 * Calls the SubscriptionReferralRedeem function with only the player id.
 * parseRedeemReferralResponseSingle distinguishes a result from a reported stack trace.
 */
fun PlayFabApi.buildRedeemReferralCloudScriptBodySingle(playFabId: String): s<PlayFabApiCloudScriptBody> {
    return a(v<PlayFabApiCloudScriptBody> {
        try {
            val redeemReferralFunctionParameter = PlayFabApiCloudScriptBodyRedeemReferralFunctionParameter(playFabId)
            val playFabApiCloudScriptBody =
                PlayFabApiCloudScriptBody("SubscriptionReferralRedeem",
                    redeemReferralFunctionParameter,
                    "Live",
                    null,
                    true)
            it.onSuccess(playFabApiCloudScriptBody)
        } catch (e: Exception) {
            it.onError(PlayFabApiInvalidRedeemReferralCloudScriptBodyException)
        }
    })
}

/**
 * Passes the Single's emitter to rewardPointsForReasonEmitter, which builds the body and signals
 * success or failure on it.
 */
fun PlayFabApi.buildRewardPointsForReasonCloudScriptBodySingle(playFabId: String,
                                                               points: Int,
                                                               reason: String): s<PlayFabApiCloudScriptBody> {
    return a(v<PlayFabApiCloudScriptBody> { rewardPointsForReasonEmitter(playFabId, points, reason, it) })
}

// Emitter body used by buildRewardPointsForReasonCloudScriptBodySingle.
@Suppress("UnnecessaryVariable")
private fun rewardPointsForReasonEmitter(
    playFabId: String,
    points: Int,
    reason: String,
    emitter: SingleEmitter<PlayFabApiCloudScriptBody>
) {
    // The emitter is owned by the Single created in
    // buildRewardPointsForReasonCloudScriptBodySingle, so this function must call exactly one of
    // onSuccess or onError on it.
    try {
        // run hands the parameter object in as this, so building the parameter and wrapping it in
        // the body read as one expression.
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
 * Sends the player id, message and type to SendPurpleAlertsByFavorites with
 * generatePlayStreamEvent set, using the same run-based construction as the reward builder.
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

/**
 * Sends the integer client version to SetClientVersion without a PlayStream event.
 * parseSetClientVersionResponseSingle checks only for an error stack trace.
 */
@Suppress("UnnecessaryVariable")
fun PlayFabApi.buildSetClientVersionCloudScriptBodySingle(
    clientVersion: Int
): Single<PlayFabApiCloudScriptBody> =
    Single
        .create { emitter ->
            try {
                val cloudScriptBody =
                    PlayFabApiCloudScriptBodySetClientVersionFunctionParameter(clientVersion).run {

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
 * Wraps the language string into the profile-language body with no conversion or validation here.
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
 * Builds the display-name update request. parseUpdateUserTitleDisplayNameRequestResponse maps an
 * unavailable name to its own exception.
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
 * Carries the purchase's original JSON and its signature unchanged.
 * parseValidateGooglePlayPurchaseResponse interprets the HTTP result, including a receipt that was
 * already used.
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
 * Sends the user id and receipt id to VerifyAmazonReceipt without a PlayStream event.
 * parseVerifyAmazonReceiptResponseSingle fails on any error object.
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

/**
 * Sends only the purchase id to VerifySamsungPurchase without a PlayStream event.
 */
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
 * The cases are checked in order: a present functionResult completes, an error with a stack trace
 * fails with that trace, and a response with neither is treated as malformed.
 */
fun PlayFabApi.parseAcceptFavoriteInvitationResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataAcceptFavoriteInvitationFunctionResult>>
): Completable = Completable.create { emitter ->
    try {
        val responseData = response.data

        when {
            responseData.functionResult != null ->
                emitter.onComplete()

            // The null check on error.stackTrace lets the trace be passed as a non-null value into
            // the exception below.
            responseData.error?.stackTrace != null ->
                emitter.onError(
                    PlayFabApiUnableToAcceptFavoriteInvitationException(
                        responseData.error.stackTrace
                    )
                )

            else -> throw RuntimeException()
        }
    } catch (exception: Exception) {
        emitter.onError(PlayFabApiInvalidAcceptFavoriteInvitationResponseException)
    }
}

/**
 * Completes whenever functionResult or its error is absent, so a missing functionResult also
 * counts as success. Only a reported error fails with
 * PlayFabApiUnableToAcceptTeamInvitationException.
 */
fun PlayFabApi.parseAcceptTeamInvitationResponseSingle(
    response: PlayFabApiResponse<PlayFabApiExecuteCloudScriptResult>
): Completable = Completable.create { emitter ->
    try {
        val result = response.data
        when {
            result.functionResult?.error == null -> emitter.onComplete()

            else -> emitter.onError(PlayFabApiUnableToAcceptTeamInvitationException)
        }
    } catch (exception: Exception) {
        emitter.onError(PlayFabApiInvalidAcceptTeamInvitationCloudScriptResponseException)
    }
}

/**
 * The catch emits the same exception as a reported error, so subscribers cannot tell a malformed
 * response from a CloudScript failure.
 */
fun PlayFabApi.parseAddNameKeyResponseSingle(
    response: PlayFabApiResponse<PlayFabApiExecuteCloudScriptResult>
): Completable = Completable.create { emitter ->
    try {
        val executeCloudScriptResult = response.data

        when {
            executeCloudScriptResult.functionResult?.error != null ->
                emitter.onError(PlayFabApiUnableToAddNameKeyException)

            else -> emitter.onComplete()
        }
    } catch (exception: Exception) {
        emitter.onError(PlayFabApiUnableToAddNameKeyException)
    }
}

// PlayFab API extension functions: converters that turn PlayFab responses into RxJava
// Completable and Single results.

fun PlayFabApi.parseAddSharedGroupMembersResponse(
    response: Response<PlayFabApiResponse<PlayFabApiAddSharedGroupMembersResponseData>>
): Completable = 
    Completable.create { emitter ->
        try {
            // A 200 completes without reading the body. A 400 reads the error body once as UTF-8
            // and passes the text into the exception, while other statuses, or a 400 without an
            // error body, fall to the invalid-response exception.
            if (200 == response.code()) {
                emitter.onComplete()
            } else if (400 == response.code()) {
                val errorString = String(response.errorBody()!!.bytes(), Charsets.UTF_8)
                emitter.onError(PlayFabApiUnableToAddSharedGroupMembersException(errorString))
            } else {
                throw RuntimeException()
            }
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidAddSharedGroupMembersResponseException)
        }
    }

/**
 * Only error.stackTrace decides the outcome. A response with neither a functionResult nor an error
 * still completes.
 */
fun PlayFabApi.parseAddSourceResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionAddSourceResult>>
): Completable =
    Completable.create { emitter ->
        try {
            // A missing data object throws on this access and ends in
            // PlayFabApiInvalidAddSourceResponseException.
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

/**
 * Success requires only that functionResult is present. Its status and value are not inspected.
 */
fun PlayFabApi.parseCallReceivedSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseDataFunctionStatusResult<PlayFabApiCloudScriptResponseDataCallReceivedFunctionResultValue>>>
): Completable =
    Completable.create { emitter ->
        try {
            response.data.functionResult ?: throw RuntimeException()
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidCallReceivedCloudScriptResponseException)
        }
    }

/**
 * Handles status codes the same way as parseAddSharedGroupMembersResponse, with create-specific
 * exceptions.
 */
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
                throw RuntimeException()
            }
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidCreateSharedGroupResponseException)
        }
    }

/**
 * Treats a missing functionResult as success, like the accept-team parser. Only an error inside
 * functionResult fails with the decline-specific exception.
 */
fun PlayFabApi.parseDeclineTeamInvitationResponseSingle(
    response: PlayFabApiResponse<PlayFabApiExecuteCloudScriptResult>
): Completable =
    Completable.create { emitter ->
        try {
            if (response.data.functionResult?.error == null) {
                emitter.onComplete()
            } else {
                emitter.onError(PlayFabApiUnableToDeclineTeamInvitationException)
            }
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidDeclineTeamInvitationCloudScriptResponseException)
        }
    }

/**
 * The catalog list is emitted first, then each item is converted on its own and collected with
 * toList. An empty catalog therefore gives an empty list, not an error.
 */
fun PlayFabApi.parseGetCatalogItemsResponseSingle(
    gson: Gson,
    response: PlayFabApiResponse<PlayFabApiGetCatalogItemsResult>
): Single<List<PlayFabCatalogItem>> =
    Single.create<List<PlayFabApiCatalogItem>> {
        try {
            // A missing data object throws here and becomes
            // PlayFabApiInvalidGetCatalogItemsResponseException. After this point, a bad item only
            // drops out of the list.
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
 * Converts one catalog item, signalling exactly one of onSuccess or onError on the Maybe emitter.
 * The caller turns an error into an empty Maybe.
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
        // Real-money prices are stored in cents, so 499 becomes 4.99f. An item without prices or
        // without an rm entry gets a null price.
        val itemPriceRealMoney = item.prices?.rm?.run { this / 100f }

        // Custom data is JSON text decoded into a Map. Bad JSON is swallowed here so that it
        // removes only the promo flag and the icon, not the whole item.
        val itemCustomData: Map<*, *>? = try {
            gson.fromJson(
                item.customData,
                Map::class.java
            )
        } catch (e: Exception) {
            null
        }

        // Only a string value equal to "true", ignoring case, sets promo. A JSON boolean true
        // decodes as a Boolean, fails the String cast and gives false, as do a missing key and
        // null custom data.
        val itemPromo: Boolean = java.lang.Boolean.valueOf(itemCustomData?.get("promo") as? String)
        val itemIcon: String? = itemCustomData?.get("icon") as? String
        // Stays null for items without consumable settings.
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
        emitter.onError(PlayFabApiInvalidCatalogItemException)
    }
}

/**
 * The stored value is JSON text, so Gson unwraps a quoted string; for example the stored text
 * "\"abc\"" becomes abc. A missing record or value throws into the DNC exception.
 */
fun PlayFabApi.parseGetDncStatusResponseSingle(
    gson: Gson,
    response: PlayFabApiResponse<PlayFabApiGetUserDataResult<PlayFabApiDncStatusUserDataRecord>>
): Single<String> =
    Single.create {
        try {
            val rawValue = response.data.data?.dncStatus?.value ?: throw RuntimeException()
            it.onSuccess(gson.fromJson(rawValue, String::class.java))
        } catch (e: Exception) {
            it.onError(PlayFabApiInvalidGetDncStatusResponseException)
        }
    }

/**
 * The raw leaderboard list is emitted first, then rebuilt entry by entry into
 * TeamLeaderboardEntry. A failure on any one entry fails the whole Single with
 * PlayFabApiInvalidLeaderboardByTeamException.
 */
fun PlayFabApi.parseGetLeaderboardByTeamResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseLeaderboardsResult>>,
): s<List<TeamLeaderboardEntry>> {
    return a(v { emitter: t<List<PlayFabApiCloudScriptLeaderboard>> ->
        try {
            // A missing data object, functionResult or leaderboards list all end in the by-team
            // response exception.
            emitter.onSuccess(response.data.functionResult?.leaderboards
                ?: throw RuntimeException())
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidGetLeaderboardByTeamCloudScriptResponseException)
        }
    }).flatMap { leaderboards: List<PlayFabApiCloudScriptLeaderboard> ->
        r0(g_2.fromIterable(leaderboards)
            .flatMapSingle { leaderboard: PlayFabApiCloudScriptLeaderboard ->
                a(v { dataEmitter: t<TeamLeaderboardEntry> ->
                    try {
                        // Player id, position, display name and stat value are copied as received,
                        // so entries keep the ranking the server supplied.
                        dataEmitter.onSuccess(
                            TeamLeaderboardEntry(
                                leaderboard.playFabId,
                                leaderboard.position,
                                leaderboard.displayName,
                                leaderboard.statValue,
                            )
                        )
                    } catch (e: Exception) {
                        dataEmitter.onError(PlayFabApiInvalidLeaderboardByTeamException)
                    }
                })
            })
    }
}

/**
 * Same two-stage shape as the by-team parser. Only the exceptions differ, one for the whole
 * response and one for a single entry.
 */
fun PlayFabApi.parseGetLeaderboardOfTeamResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseLeaderboardsResult>>,
): s<List<TeamLeaderboardEntry>> {
    return a(v { emitter: t<List<PlayFabApiCloudScriptLeaderboard>> ->
        try {
            emitter.onSuccess(response.data.functionResult?.leaderboards
                ?: throw RuntimeException())
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidGetLeaderboardOfTeamCloudScriptResponseException)
        }
    }).flatMap { leaderboards: List<PlayFabApiCloudScriptLeaderboard> ->
        r0(g_2.fromIterable(leaderboards)
            .flatMapSingle { leaderboard: PlayFabApiCloudScriptLeaderboard ->
                a(v { dataEmitter: t<TeamLeaderboardEntry> ->
                    try {
                        dataEmitter.onSuccess(
                            TeamLeaderboardEntry(
                                leaderboard.playFabId,
                                leaderboard.position,
                                leaderboard.displayName,
                                leaderboard.statValue,
                            )
                        )
                    } catch (e: Exception) {
                        dataEmitter.onError(PlayFabApiInvalidLeaderboardOfTeamException)
                    }
                })
            })
    }
}

/**
 * Same two-stage shape as the team parsers, with tournament-specific exceptions. It reads the
 * reply to buildGetTournamentLeaderboardCloudScriptBodySingle.
 */
fun PlayFabApi.parseGetLeaderboardOfTournamentResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseLeaderboardsResult>>,
): s<List<TeamLeaderboardEntry>> {
    return a(v { emitter: t<List<PlayFabApiCloudScriptLeaderboard>> ->
        try {
            emitter.onSuccess(response.data.functionResult?.leaderboards
                ?: throw RuntimeException())
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidGetTournamentLeaderboardCloudScriptResponseException)
        }
    }).flatMap { leaderboards: List<PlayFabApiCloudScriptLeaderboard> ->
        r0(g_2.fromIterable(leaderboards)
            .flatMapSingle { leaderboard: PlayFabApiCloudScriptLeaderboard ->
                a(v { dataEmitter: t<TeamLeaderboardEntry> ->
                    try {
                        dataEmitter.onSuccess(
                            TeamLeaderboardEntry(
                                leaderboard.playFabId,
                                leaderboard.position,
                                leaderboard.displayName,
                                leaderboard.statValue,
                            )
                        )
                    } catch (e: Exception) {
                        dataEmitter.onError(PlayFabApiInvalidTournamentLeaderboardException)
                    }
                })
            })
    }
}

fun PlayFabApi.parseGetListOfComplaintsFiledResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseGetListOfComplaintsFiledResult>>,
): s<List<ComplaintFiled>> {
    // Classified complaints are forced with !! inside the same try, so a missing classified list
    // fails the whole parse just as a missing blacklisted list does.
    return a(v { emitter: t<List<PlayFabApiCloudScriptResponseComplaint>> ->
        try {
            // Blacklisted complaints are required; classified complaints are appended to them
            emitter.onSuccess((response.data.functionResult?.filed?.blacklisted?.filedComplaints
                ?: throw RuntimeException()) +
                    response.data.functionResult!!.filed!!.classified!!.filedComplaints!!)
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidGetListOfComplaintsFiledCloudScriptResponseException)
        }
    }).flatMap { complaints: List<PlayFabApiCloudScriptResponseComplaint> ->
        r0(g_2.fromIterable(complaints)
            .flatMapSingle { complaint: PlayFabApiCloudScriptResponseComplaint ->
                a(v { dataEmitter: t<ComplaintFiled> ->
                    try {
                        val tempDate = complaint.date
                        // The 'Z' is matched as a literal character, not read as an offset, so the
                        // formatter's time zone is set to GMT to read the time as UTC. Text with
                        // fractional seconds or a numeric offset does not match and is reported as
                        // PlayFabApiInvalidComplaintFiledException. Locale.ROOT keeps parsing
                        // independent of the device locale.
                        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
                            .apply { timeZone = TimeZone.GMT_ZONE }
                            .parse(tempDate)

                        // The phone number is passed through unchanged. Only the date text is
                        // converted to a Date.
                        dataEmitter.onSuccess(
                            ComplaintFiled(
                                complaint.phoneNumber,
                                date
                            )
                        )
                    } catch (e: Exception) {
                        dataEmitter.onError(PlayFabApiInvalidComplaintFiledException)
                    }
                })
            })
    }
}

/**
 * Reads the virtual currency from cents and narrows it with toInt(). A missing payload,
 * virtualCurrency or cents throws and becomes PlayFabApiInvalidGetPointsResponseException.
 */
fun PlayFabApi.parseGetPointsResponseSingle(
    response: PlayFabApiResponse<PlayFabApiGetPlayerCombinedInfoResult>,
): s<Int> {
    return a(v { emitter: t<Int> ->
        try {
            emitter.onSuccess(
                response.data.payload.virtualCurrency?.cents?.toInt() ?: throw RuntimeException()
            )
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidGetPointsResponseException)
        }
    })
}

fun PlayFabApi.parseGetRpaStatusResponseSingle(
    gson: j_2,
    response: PlayFabApiResponse<PlayFabApiGetUserDataResult<PlayFabApiRpaStatusUserDataRecord>>,
): s<String> {
    // emitRpaStatus (below) decodes the stored value, as parseGetDncStatusResponseSingle does.
    return a(v { emitter: t<String> ->
        emitRpaStatus(response, gson, emitter)
    })
}

// Parsers that turn PlayFab API responses into Single sources.

private fun emitRpaStatus(
    response: PlayFabApiResponse<PlayFabApiGetUserDataResult<PlayFabApiRpaStatusUserDataRecord>>,
    gson: Gson,
    emitter: SingleEmitter<String>
) {
    // The safe cast yields null when data is absent or is not an RPA record. The chain then throws
    // into PlayFabApiInvalidGetRpaStatusResponseException.
    try {
        val rpaStatusValue = response.data.data
            .let { it as? PlayFabApiRpaStatusUserDataRecord }
            ?.rpaStatus
            ?.value
            ?: throw RuntimeException()

        // Gson unwraps the JSON-encoded value into plain text, matching the DNC status decoding.
        emitter.onSuccess(gson.fromJson(rpaStatusValue, String::class.java))
    } catch (exception: Exception) {
        emitter.onError(PlayFabApiInvalidGetRpaStatusResponseException)
    }
}

/**
 * Takes PlayFabResponse from the service model rather than PlayFabApiResponse. The members list is
 * emitted as received, and a missing data object becomes the shared-group exception.
 */
fun PlayFabApi.parseGetSharedGroupDataResponseSingle(
    response: PlayFabResponse<PlayFabGetSharedGroupDataResponse>
): Single<List<String>> =
    Single
        .create {
            try {
                it.onSuccess(response.data.members)
            } catch (exception: Exception) {
                it.onError(PlayFabApiInvalidGetSharedGroupDataResponseException)
            }
        }

/**
 * Unlike catalog parsing, each item is converted with flatMapSingle and no fallback. A failure on
 * any one item fails the whole list with PlayFabApiInvalidStoreItemException.
 */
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
                    Single
                        .create<PlayFabStoreItem> { emitter ->
                            try {
                                // Prices are in cents, so 1099 becomes 10.99f. An item without
                                // prices or without an rm entry gets a null price rather than an
                                // error.
                                emitter.onSuccess(
                                    PlayFabStoreItem(
                                        it.itemId,
                                        it.prices?.rm?.let { cents -> cents / 100f }
                                    )
                                )
                            } catch (exception: Exception) {
                                emitter.onError(PlayFabApiInvalidStoreItemException)
                            }
                        }
                }
                .toList()
        }

/**
 * Converts each inventory instance to its item id and expiry. A missing data object fails with the
 * inventory exception, and a failing instance fails the whole list.
 */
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
                                            // Expiration is parsed with the millisecond UTC
                                            // pattern and stored as epoch millis. Any parse
                                            // failure, including a missing expiration, leaves the
                                            // expiry null instead of failing the item.
                                            SimpleDateFormat(
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                                Locale.ROOT
                                            )
                                                .apply { timeZone = TimeZone.GMT_ZONE }
                                                .parse(instance.expiration)
                                                .time
                                        } catch (expirationParseException: Exception) {
                                            null
                                        }
                                    )
                                )
                            } catch (exception: Exception) {
                                emitter.onError(PlayFabInvalidItemInstanceException)
                            }
                        }
                }
                .toList()
        }

/**
 * Maps the safe and unsafe counts, in that order, into RobocallStats. A missing functionResult or
 * votes object is turned into the votes exception.
 */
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

                if (votes != null) {
                    it.onSuccess(RobocallStats(votes.safeVotes, votes.unsafeVotes))
                } else {
                    throw RuntimeException()
                }
            } catch (exception: Exception) {
                it.onError(PlayFabApiInvalidGetVotesCloudScriptResponseException)
            }
        }

/**
 * Copies the group id, group name and each role's id. A missing group or roles list throws into
 * PlayFabApiInvalidGroupWithRolesException.
 */
fun PlayFabApi.parseGroupWithRolesSingle(
    item: PlayFabApiGroupWithRoles
): Single<Team> =
    Single.create {
        try {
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

                // The generic result is cast to the blacklist value type. A result of another type
                // throws ClassCastException and ends in
                // PlayFabApiInvalidBlacklistResponseException.
                it.onSuccess(
                    (functionResult.result as PlayFabApiCloudScriptResponseDataIsBlacklistedFunctionResultValue)
                        .blacklisted
                )
            } catch (exception: Exception) {
                it.onError(PlayFabApiInvalidBlacklistResponseException)
            }
        }

/**
 * Emits isMember as received. A missing data object is the only failure this function maps to its
 * exception.
 */
fun PlayFabApi.parseIsMemberResponse(
    response: PlayFabApiResponse<PlayFabApiIsMemberResponse>
): Single<Boolean> =
    Single
        .create {
            try {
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
                // Emits the list of matching sources. A missing data object, functionResult or
                // sources list all end in PlayFabApiInvalidMarketSourcesResponseException.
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

/**
 * Both displayName and cents may be null and are passed on as such. Only a missing data or payload
 * object throws into PlayFabApiZalleFenCombinedInfoResponseException.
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
            emitter.onError(PlayFabApiZalleFenCombinedInfoResponseException)
        }
    })
}

fun PlayFabApi.parseNumberVotedResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseVoteResult>>
): Single<Int?> {
    return SingleCreate(SingleOnSubscribe<Int?> { emitter ->
        try {
            // The voteResult data object is required. pointsAwarded itself is typed Int? and is
            // emitted as read.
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
            // Walks data, accountInfo, titleInfo and titlePlayerAccount. A null anywhere in that
            // chain throws and becomes
            // PlayFabApiInvalidGetAccountInfoBodyPlayerAccountIdException.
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
            // A reported error and a malformed response produce the same exception, so a failed
            // redemption cannot be told apart from an unreadable reply.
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
            // Checked in the same order as the accept-favorite parser: result first, then a stack
            // trace, and otherwise a malformed response.
            if (response.data.functionResult != null) {
                emitter.onComplete()
            } else if (response.data.error?.stackTrace != null) {
                emitter.onError(
                    PlayFabApiUnableToRedeemReferralException(response.data.error.stackTrace)
                )
            } else {
                throw RuntimeException()
            }
        } catch (e: Exception) {
            emitter.onError(PlayFabApiInvalidRedeemReferralResponseException)
        }
    })
}

/**
 * Completes unless functionResult carries an error. Malformed responses share
 * PlayFabApiUnableToRewardPointsForReasonException with reported failures.
 */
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
            val stackTrace = response.data.error?.stackTrace
            // onError returns Unit, which is non-null, so the elvis branch runs only when there is
            // no stack trace. functionResult itself is never inspected.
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
            // areaCodes is JSON text decoded as a list with every element cast to String, so
            // "[\"201\",\"202\"]" gives two strings. A numeric array decodes to Double elements,
            // fails the cast and ends in the area-codes exception.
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
            // The localizations text is returned raw, unlike the area codes, which are decoded
            // from JSON.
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
    return Single.create<String> { emitter ->
        try {
            // Each !! turns a missing data, data record or vocabulary into an exception that ends
            // in PlayFabApiInvalidRulesEngineVocabularyResponseException.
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
            // Only a missing data object fails at this stage. Each news item is validated
            // separately in the flatMap below.
            val data = response.data!!.news
            emitter.onSuccess(data)
        } catch (ex: Exception) {
            emitter.onError(PlayFabApiInvalidNewsFeedResponseException)
        }
    }
        .flatMap { playfabApiNewsItems ->
            Flowable.fromIterable(
                playfabApiNewsItems
            ).flatMapSingle { playfabApiNewsItem ->
                Single.create<TitleNews> { emitter ->
                    try {
                        // Each item's body is itself JSON text, decoded into
                        // PlayFabApiTitleNewsBody before the type is read.
                        val playfabApiTitleNewsBody = gson.fromJson(
                            playfabApiNewsItem.body,
                            PlayFabApiTitleNewsBody::class.java
                        )

                        // Dispatches on the type string compared with each TitleNewsType value's
                        // type. An unknown type throws and fails the whole list, because
                        // flatMapSingle has no fallback.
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
                            // SMS and voice items both need a phone number, so a missing one is
                            // replaced by an empty string rather than failing the item.
                            TitleNewsType.NEWS_SMS.type -> {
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
                        // The error carries the item's string form for diagnosis. If building that
                        // text itself throws, an empty string is used instead.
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
            // A 200 completes without reading the body. Any status other than 200 or 400 is
            // treated as a malformed result.
            when (response.code()) {
                200 -> {
                    emitter.onComplete()
                }
                400 -> {
                    // Gson decodes JSON numbers in a Map as Double, so {"errorCode":1058} yields
                    // 1058.0, which toInt() turns into 1058 for the comparison.
                    val errorBody = gson.fromJson(response.errorBody()!!.bytes().toString(Charsets.UTF_8), Map::class.java)

                    // 1058: the requested display name is not available
                    if (1058 == (errorBody?.get(
                            "errorCode"
                        ) as? Double)?.toInt()
                    ) {
                        emitter.onError(PlayFabApiNameNotAvailableException)
                    } else {
                        // A 400 with any other code, or with no errorCode, is reported as
                        // PlayFabApiInvalidUpdateUserTitleDisplayNameResultException.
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
                    // The raw error text is kept because a 400 with an unknown code passes it on
                    // inside the exception.
                    val errorBody = response.errorBody()!!.bytes().toString(Charsets.UTF_8)
                    val errorBodyJson = gson.fromJson(errorBody, Map::class.java)

                    // 1022: the purchase receipt has already been used
                    if (1022 ==
                        (errorBodyJson?.get("errorCode") as Double).toInt()) {
                        emitter.onError(
                            PlayFabApiInvalidReceiptAlreadyUsedException
                        )
                    } else {
                        // Unlike the display-name parser, a 400 with an unrecognised code keeps
                        // the raw error text. A body without errorCode fails the Double cast and
                        // becomes PlayFabApiInvalidValidateGooglePlayPurchaseResponseException.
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
            // Any error object fails, whether or not it has a stack trace. A missing data object
            // gets the same exception, so the two cases cannot be told apart.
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
            // Checked the same way as the Amazon receipt parser, with a single Samsung exception
            // for reported errors and malformed responses.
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
