@file:JvmName("PlayFabApiExtKt")

package com.norratra.GabrielRobocallBlocker.service.repository.playfab.extension

import android.icu.text.SimpleDateFormat

import c.d.d.j_2

import com.norratra.GabrielRobocallBlocker.service.model.ComplaintFiled
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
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
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseGetListOfComplaintsFiledResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptResponseLeaderboardsResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetPlayerCombinedInfoResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetUserDataResult
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiResponse
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiRpaStatusUserDataRecord
import f.b.b0.e.b.r0
import f.b.b0.e.f.a
import f.b.g_2
import f.b.s
import f.b.t
import f.b.v
import java.util.Locale

/**
 * Converts the cloud-script leaderboard payload into TeamLeaderboardEntry values. A bad envelope
 * and a bad entry are reported through different exceptions, so callers can tell them apart.
 */
fun PlayFabApi.parseGetLeaderboardByTeamResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseLeaderboardsResult?>>,
): s<List<TeamLeaderboardEntry>> {
    // The RuntimeException below only routes a missing functionResult or leaderboards into the
    // catch. Any exception from this block, whatever its type, is replaced by the one exception
    // object and the original cause is dropped.
    return a(v { emitter: t<List<PlayFabApiCloudScriptLeaderboard>> ->
        try {
            emitter.b(response.data.functionResult?.leaderboards
                ?: throw RuntimeException())
        } catch (e: Exception) {
            emitter.d(PlayFabApiInvalidGetLeaderboardByTeamCloudScriptResponseException)
        }
    }).g { leaderboards: List<PlayFabApiCloudScriptLeaderboard> ->
        r0(g_2.n(leaderboards)
            .m { leaderboard: PlayFabApiCloudScriptLeaderboard ->
                a(v { dataEmitter: t<TeamLeaderboardEntry> ->
                    try {
                        // Any exception while building the entry is reported as
                        // PlayFabApiInvalidLeaderboardByTeamException instead of propagating.
                        dataEmitter.b(
                            TeamLeaderboardEntry(
                                leaderboard.playFabId,
                                leaderboard.position,
                                leaderboard.displayName,
                                leaderboard.statValue,
                            )
                        )
                    } catch (e: Exception) {
                        dataEmitter.d(PlayFabApiInvalidLeaderboardByTeamException)
                    }
                })
            })
    }
}

/**
 * Same steps as parseGetLeaderboardByTeamResponseSingle; only the two exceptions reported differ.
 */
fun PlayFabApi.parseGetLeaderboardOfTeamResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseLeaderboardsResult?>>,
): s<List<TeamLeaderboardEntry>> {
    return a(v { emitter: t<List<PlayFabApiCloudScriptLeaderboard>> ->
        try {
            emitter.b(response.data.functionResult?.leaderboards
                ?: throw RuntimeException())
        } catch (e: Exception) {
            emitter.d(PlayFabApiInvalidGetLeaderboardOfTeamCloudScriptResponseException)
        }
    }).g { leaderboards: List<PlayFabApiCloudScriptLeaderboard> ->
        r0(g_2.n(leaderboards)
            .m { leaderboard: PlayFabApiCloudScriptLeaderboard ->
                a(v { dataEmitter: t<TeamLeaderboardEntry> ->
                    try {
                        dataEmitter.b(
                            TeamLeaderboardEntry(
                                leaderboard.playFabId,
                                leaderboard.position,
                                leaderboard.displayName,
                                leaderboard.statValue,
                            )
                        )
                    } catch (e: Exception) {
                        dataEmitter.d(PlayFabApiInvalidLeaderboardOfTeamException)
                    }
                })
            })
    }
}

/**
 * Same steps as the team leaderboard parsers and the same entry type; only the two exceptions
 * reported differ.
 */
fun PlayFabApi.parseGetLeaderboardOfTournamentResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseLeaderboardsResult?>>,
): s<List<TeamLeaderboardEntry>> {
    return a(v { emitter: t<List<PlayFabApiCloudScriptLeaderboard>> ->
        try {
            emitter.b(response.data.functionResult?.leaderboards
                ?: throw RuntimeException())
        } catch (e: Exception) {
            emitter.d(PlayFabApiInvalidGetTournamentLeaderboardCloudScriptResponseException)
        }
    }).g { leaderboards: List<PlayFabApiCloudScriptLeaderboard> ->
        r0(g_2.n(leaderboards)
            .m { leaderboard: PlayFabApiCloudScriptLeaderboard ->
                a(v { dataEmitter: t<TeamLeaderboardEntry> ->
                    try {
                        dataEmitter.b(
                            TeamLeaderboardEntry(
                                leaderboard.playFabId,
                                leaderboard.position,
                                leaderboard.displayName,
                                leaderboard.statValue,
                            )
                        )
                    } catch (e: Exception) {
                        dataEmitter.d(PlayFabApiInvalidTournamentLeaderboardException)
                    }
                })
            })
    }
}

fun PlayFabApi.parseGetListOfComplaintsFiledResponseSingle(
    response: PlayFabApiResponse<PlayFabApiCloudScriptResponseData<PlayFabApiCloudScriptResponseGetListOfComplaintsFiledResult?>>,
): s<List<ComplaintFiled>> {
    // Blacklisted complaints come first and classified ones are appended after them. A missing
    // blacklisted list is turned into an exception by the elvis throw, and a missing classified
    // part fails through the !! operators, so both cases end in
    // PlayFabApiInvalidGetListOfComplaintsFiledCloudScriptResponseException. Empty lists are
    // accepted.
    return a(v { emitter: t<List<PlayFabApiCloudScriptResponseComplaint>> ->
        try {
            // Blacklisted complaints are required; classified complaints are appended to them
            emitter.b((response.data.functionResult?.filed?.blacklisted?.filedComplaints
                ?: throw RuntimeException()) +
                    response.data.functionResult!!.filed!!.classified!!.filedComplaints!!)
        } catch (e: Exception) {
            emitter.d(PlayFabApiInvalidGetListOfComplaintsFiledCloudScriptResponseException)
        }
    }).g { complaints: List<PlayFabApiCloudScriptResponseComplaint> ->
        r0(g_2.n(complaints)
            .m { complaint: PlayFabApiCloudScriptResponseComplaint ->
                a(v { dataEmitter: t<ComplaintFiled> ->
                    try {
                        val tempDate = complaint.date
                        // The 'Z' is matched as a literal character, not read as an offset, so the
                        // time is interpreted in the formatter's default time zone. Text with
                        // fractional seconds or a numeric offset does not match and is reported as
                        // PlayFabApiInvalidComplaintFiledException. Locale.ROOT keeps parsing
                        // independent of the device locale.
                        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).parse(tempDate)

                        dataEmitter.b(
                            ComplaintFiled(
                                complaint.phoneNumber,
                                date
                            )
                        )
                    } catch (e: Exception) {
                        dataEmitter.d(PlayFabApiInvalidComplaintFiledException)
                    }
                })
            })
    }
}

fun PlayFabApi.parseGetPointsResponseSingle(
    response: PlayFabApiResponse<PlayFabApiGetPlayerCombinedInfoResult>,
): s<Int> {
    return a(v { emitter: t<Int> ->
        try {
            // A missing virtualCurrency or cents value fails here, and any exception raised by
            // toInt() ends in the same PlayFabApiInvalidGetPointsResponseException.
            emitter.b(
                response.data.payload.virtualCurrency?.cents?.toInt() ?: throw RuntimeException()
            )
        } catch (e: Exception) {
            emitter.d(PlayFabApiInvalidGetPointsResponseException)
        }
    })
}

fun PlayFabApi.parseGetRpaStatusResponseSingle(
    gson: j_2,
    response: PlayFabApiResponse<PlayFabApiGetUserDataResult<PlayFabApiRpaStatusUserDataRecord?>?>,
): s<String> {
    // Returns the stored value string as is, without interpreting it. A missing data,
    // userDataRecord or value all end in PlayFabApiInvalidGetRpaStatusResponseException.
    return a(v { emitter: t<String> ->
        try {
            emitter.b(
                response.data?.userDataRecord?.value
                    ?: throw RuntimeException()
            )
        } catch (e: Exception) {
            emitter.d(PlayFabApiInvalidGetRpaStatusResponseException)
        }
    })
}
