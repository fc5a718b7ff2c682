/*
 * Bundles a team's id, name, leaderboard entries and players into one value with read-only
 * properties.
 */
package app.myteam.model

import com.norratra.GabrielRobocallBlocker.service.model.Player
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry

data class MyTeamDataModel(
    val id: String,
    val name: String,
    val leaderboard : List<TeamLeaderboardEntry>,
    val playerList : List<Player>
)
