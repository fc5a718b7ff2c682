package com.norratra.GabrielRobocallBlocker.service.repository.playfab.extension

import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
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
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBody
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
import f.b.b0.e.f.a
import f.b.b0.e.f.k_2
import f.b.s

/**
 * Unlike the other lambda-based builders here, no try/catch wraps construction, so no
 * body-specific exception replaces a failure.
 */
fun PlayFabApi.buildCreateSharedGroupBodySingle(
  sharedGroupId: String
): s<PlayFabApiCreateSharedGroupBody> {
  // The body is built inside the lambda, so construction runs each time the lambda runs, not when
  // this function is called.
  return a<PlayFabApiCreateSharedGroupBody> {
    it.b(
      PlayFabApiCreateSharedGroupBody(
        SharedGroupId = sharedGroupId
      )
    )
  }
}

/**
 * FunctionName and FunctionParameter are named but the rest are positional, which Kotlin only
 * allows while each named argument sits in its own position. Reordering the
 * PlayFabApiCloudScriptBody constructor would silently shift "Live" and null into other
 * parameters.
 */
fun PlayFabApi.buildDeclineTeamInvitationCloudScriptBodySingle(
  playFabId: String
): s<PlayFabApiCloudScriptBody> {
  return a<PlayFabApiCloudScriptBody> {
    try {
      it.b(
        PlayFabApiCloudScriptBody(
          FunctionName = "DeclineTeamInvitation",
          FunctionParameter = PlayFabApiCloudScriptBodyDeclineTeamInvitationFunctionParameter(playFabId),
          "Live",
          null,
          GeneratePlayStreamEvent = true
        )
      )
    } catch (e: Exception) {
      // Any exception during construction is replaced by this fixed exception object; the caught
      // exception itself is not passed on.
      it.d(PlayFabApiInvalidDeclineTeamInvitationCloudScriptBodyException)
    }
  }
}

fun PlayFabApi.buildGetAccountInfoBodySingle(
  playFabId: String
): s<PlayFabApiGetAccountInfoBody> {
  return a<PlayFabApiGetAccountInfoBody> {
    try {
      it.b(
        PlayFabApiGetAccountInfoBody(
          PlayFabId = playFabId
        )
      )
    } catch (e: Exception) {
      it.d(PlayFabApiInvalidGetAccountInfoBodyException)
    }
  }
}

/**
 * The body is constructed here, when the function is called, because it is an argument evaluated
 * before k_2 runs. Only the one title-data key is requested.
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
 * Delegating keeps failures mapped to PlayFabApiInvalidGetUserDataBodyException.
 */
fun PlayFabApi.buildGetDncStatusUserDataBodySingle(): s<PlayFabApiGetUserDataBody> {
  return buildGetUserDataBodySingle(
    keys = listOf(
      "DncStatus"
    )
  )
}

/**
 * This builder and the tournament one share the same parameter type and values (0, limit 20) and
 * differ only in FunctionName.
 */
fun PlayFabApi.buildGetLeaderboardByTeamCloudScriptBodySingle(): s<PlayFabApiCloudScriptBody> {
  return a<PlayFabApiCloudScriptBody> {
    try {
      it.b(
        PlayFabApiCloudScriptBody(
          FunctionName = "GetLeaderboardByTeam",
          FunctionParameter = PlayFabApiCloudScriptBodyGetLeaderboardFunctionParameter(
            0,
            limit = 20
          ),
          "Live",
          null,
          GeneratePlayStreamEvent = true
        )
      )
    } catch (e: Exception) {
      it.d(PlayFabApiInvalidGetLeaderboardByTeamCloudScriptBodyException)
    }
  }
}

fun PlayFabApi.buildGetLeaderboardOfTeamCloudScriptBodySingle(
  groupId: String
): s<PlayFabApiCloudScriptBody> {
  return a<PlayFabApiCloudScriptBody> {
    try {
      it.b(
        PlayFabApiCloudScriptBody(
          FunctionName = "GetLeaderboardOfTeam",
          FunctionParameter = PlayFabApiCloudScriptBodyGetLeaderboardOfTeamFunctionParameter(
            groupId
          ),
          "Live",
          null,
          GeneratePlayStreamEvent = true
        )
      )
    } catch (e: Exception) {
      it.d(PlayFabApiInvalidGetLeaderboardOfTeamCloudScriptBodyException)
    }
  }
}

/**
 * This is the only cloud-script body here whose last argument is false; the others pass
 * GeneratePlayStreamEvent = true.
 */
fun PlayFabApi.buildGetListOfComplaintsFiledCloudScriptBodySingle(
  playFabId: String
): s<PlayFabApiCloudScriptBody> {
  return a<PlayFabApiCloudScriptBody> {
    try {
      it.b(
        PlayFabApiCloudScriptBody(
          FunctionName = "GetListOfComplaintsFiled",
          FunctionParameter = PlayFabApiCloudScriptBodyGetListOfComplaintsFiledFunctionParameter(
            playFabId = playFabId
          ),
          "Live",
          null,
          false
        )
      )
    } catch (e: Exception) {
      it.d(PlayFabApiInvalidGetListOfComplaintsFiledCloudScriptBodyException)
    }
  }
}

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
 * The leading null is positional, so GetUserAccountInfo must remain the second parameter of
 * PlayFabApiGetPlayerCombinedInfoRequestParams for this call to compile.
 */
fun PlayFabApi.buildGetPointsBodySingle(): s<PlayFabApiGetPlayerCombinedInfoBody> {
  return a<PlayFabApiGetPlayerCombinedInfoBody> {
    try {
      it.b(
        PlayFabApiGetPlayerCombinedInfoBody(
          InfoRequestParameters = PlayFabApiGetPlayerCombinedInfoRequestParams(
            null,
            GetUserAccountInfo = true
          )
        )
      )
    } catch (e: Exception) {
      it.d(PlayFabApiInvalidGetPointsBodyException)
    }
  }
}

/**
 * The request asks for the single "RpaStatus" key through the shared user-data builder.
 */
fun PlayFabApi.buildGetRpaStatusUserDataBodySingle(): s<PlayFabApiGetUserDataBody> {
  return buildGetUserDataBodySingle(
    keys = listOf(
      "RpaStatus"
    )
  )
}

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
 * getMembers is passed through as given; no default is applied here.
 */
fun PlayFabApi.buildGetSharedGroupDataRequestSingle(
  sharedGroupId: String,
  getMembers: Boolean
): s<PlayFabGetSharedGroupDataRequest> {
  return a<PlayFabGetSharedGroupDataRequest> {
    try {
      it.b(
        PlayFabGetSharedGroupDataRequest(
          SharedGroupId = sharedGroupId,
          GetMembers = getMembers
        )
      )
    } catch (e: Exception) {
      it.d(PlayFabApiInvalidGetSharedGroupDataRequestException)
    }
  }
}

/**
 * The request is constructed eagerly at call time, so storeId is captured before anything
 * subscribes.
 */
fun PlayFabApi.buildGetStoreItemsRequestSingle(
  storeId: String
): s<PlayFabApiGetStoreItemsRequest> {
  return k_2(
    PlayFabApiGetStoreItemsRequest(StoreId = storeId)
  )
}

/**
 * At most 25 news items are requested.
 */
fun PlayFabApi.buildGetTitleNewsBodySingle(): s<PlayFabApiGetTitleNewsBody> {
  return a<PlayFabApiGetTitleNewsBody> {
    try {
      it.b(
        PlayFabApiGetTitleNewsBody(
          count = 25
        )
      )
    } catch (e: Exception) {
      it.d(PlayFabApiInvalidGetTitleNewstBodyException)
    }
  }
}

/**
 * FunctionName is "GetLeaderboardOfTournament" even though the builder name says
 * TournamentLeaderboard.
 */
fun PlayFabApi.buildGetTournamentLeaderboardCloudScriptBodySingle(): s<PlayFabApiCloudScriptBody> {
  return a<PlayFabApiCloudScriptBody> {
    try {
      it.b(
        PlayFabApiCloudScriptBody(
          FunctionName = "GetLeaderboardOfTournament",
          FunctionParameter = PlayFabApiCloudScriptBodyGetLeaderboardFunctionParameter(
            0,
            limit = 20
          ),
          "Live",
          null,
          GeneratePlayStreamEvent = true
        )
      )
    } catch (e: Exception) {
      it.d(PlayFabApiInvalidGetTournamentLeaderboardCloudScriptBodyException)
    }
  }
}

/**
 * Keys are passed through as given; an empty or duplicated list is not checked or altered here.
 */
fun PlayFabApi.buildGetUserDataBodySingle(
  keys: List<String>
): s<PlayFabApiGetUserDataBody> {
  return a<PlayFabApiGetUserDataBody> {
    try {
      it.b(
        PlayFabApiGetUserDataBody(
          Keys = keys
        )
      )
    } catch (e: Exception) {
      it.d(PlayFabApiInvalidGetUserDataBodyException)
    }
  }
}

fun PlayFabApi.buildGetVotesCloudScriptBodySingle(
  phoneNumber: String,
  areaCode: String?
): s<PlayFabApiCloudScriptBody> {
  // areaCode may be null. It is passed on unchanged, and emission is left to
  // buildGetVotesCloudScriptBodySingleLambda.
  return a<PlayFabApiCloudScriptBody> { emitter ->
    buildGetVotesCloudScriptBodySingleLambda(phoneNumber, areaCode, emitter)
  }
}
