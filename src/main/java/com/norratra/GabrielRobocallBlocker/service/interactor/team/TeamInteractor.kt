/*
 * Wraps the injected PlayFab API in Rx calls for the player's team. Most team-scoped calls first
 * resolve the current team through currentTeamSingle and then chain the API call on its id, so a
 * player with no team fails them all with TeamInteractorInvalidPlayerTeamException. Invite and
 * membership checks also turn the given PlayFab id into a title player account id before the group
 * call. Nothing is cached, so each call or property read sends new requests.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.team

import com.norratra.GabrielRobocallBlocker.service.interactor.team.exception.TeamInteractorInvalidPlayerTeamException
import com.norratra.GabrielRobocallBlocker.service.model.ZalleFenCombinedInfo
import com.norratra.GabrielRobocallBlocker.service.model.Team
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleJust
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Handles Team operations
 */
class TeamInteractor : KoinComponent {

    /**
     * Koin resolves this lazily on first use, so a module providing PlayFabApi must be loaded
     * before any method here runs.
     */
    private val playFabApi: PlayFabApi by inject()

    @Suppress("SameParameterValue")
    fun acceptTeamInvitation(groupId: String, playFabId: String, sharedGroupId: String): Completable {
        return playFabApi.acceptTeamInvitation(groupId, playFabId, sharedGroupId)
    }

    /**
     * Takes the first membership whose name contains the favorite prefix nowhere, in the order
     * listMembership returns. For example, ["fav_group_1", "Red"] gives Red. An empty list, or one
     * holding only favorites, errors instead of emitting.
     */
    fun currentTeamSingle(): Single<Team> =
        playFabApi.listMembership().flatMap { teams ->
            teams.firstOrNull { !it.name.contains(PREFIX_FAVORITE_GROUP) }?.let { SingleJust(it) }
            ?: Single.error(TeamInteractorInvalidPlayerTeamException)
        }

    fun declineTeamInvitation(playFabId: String): Completable = playFabApi.declineTeamInvitation(playFabId)

    @Suppress("SameParameterValue")
    fun getLeaderboardByTeamSingle(): Single<List<TeamLeaderboardEntry>> = playFabApi.getLeaderboardByTeamSingle()

    /**
     * This overload with no argument looks up the current team first and then delegates to the
     * id-based overload below.
     */
    fun getLeaderboardOfTeam(): Single<List<TeamLeaderboardEntry>> =
        currentTeamSingle().flatMap { getLeaderboardOfTeam(it.id) }

    @Suppress("SameParameterValue")
    fun getLeaderboardOfTeam(teamId: String): Single<List<TeamLeaderboardEntry>> = playFabApi.getLeaderboardOfTeam(teamId)

    fun getTournamentLeaderboardSingle(): Single<List<TeamLeaderboardEntry>> = playFabApi.getTournamentLeaderboardSingle()

    // Property forms of the three getters above, for the leaderboard fetchers that read them as
    // properties; each read starts a fresh request, as the getters do.
    val leaderboardByTeamSingle: Single<List<TeamLeaderboardEntry>>
        /**
         * Without this name, the getter would compile to the same JVM signature as
         * getLeaderboardByTeamSingle() and clash with it.
         */
        @JvmName("leaderboardByTeamSingleProperty") get() = getLeaderboardByTeamSingle()

    val leaderboardOfTeam: Single<List<TeamLeaderboardEntry>>
        @JvmName("leaderboardOfTeamProperty") get() = getLeaderboardOfTeam()

    val tournamentLeaderboardSingle: Single<List<TeamLeaderboardEntry>>
        @JvmName("tournamentLeaderboardSingleProperty") get() = getTournamentLeaderboardSingle()

    /**
     * Runs three steps in order: team, then account id, then invite. A failure at any step ends
     * the Completable with that error, and no invite is sent.
     */
    fun inviteToTeam(playFabId: String): Completable =
        currentTeamSingle().flatMapCompletable { team ->
            playFabApi.titlePlayerAccountIdSingle(playFabId).flatMapCompletable { titlePlayerAccountId ->
                playFabApi.inviteToTeam(team.id, titlePlayerAccountId)
            }
        }

    @Suppress("SameParameterValue")
    fun isAlreadyCurrentTeamMemberSingle(playFabId: String): Single<Boolean> =
        currentTeamSingle().flatMap { team ->
            playFabApi.titlePlayerAccountIdSingle(playFabId).flatMap { titlePlayerAccountId ->
                playFabApi.isGroupMemberSingle(team.id, titlePlayerAccountId)
            }
        }

    /**
     * Emits true only when the team's roles hold the exact string "admins".
     */
    fun isCurrentTeamAdminSingle(): Single<Boolean> =
        currentTeamSingle().map { it.roles.contains(ROLE_ID_ADMINS) }

    fun zalleFenCombinedInfoSingle(): Single<ZalleFenCombinedInfo> = playFabApi.zalleFenCombinedInfoSingle()

    companion object {

        // Groups whose name starts with this prefix are favorites, not teams
        private const val PREFIX_FAVORITE_GROUP = "fav_group_"

        private const val ROLE_ID_ADMINS = "admins"
    }
}
