/*
 * Builds a MyTeamDataModel from the captured team's id and name plus the fetched leaderboard, and
 * passes an empty list as the fourth argument.
 */
package app.errors.consumers

import app.myteam.model.MyTeamDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Team
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import io.reactivex.functions.Function

class TeamLeaderboardDataFactory(private val team: Team) : Function<List<TeamLeaderboardEntry>, MyTeamDataModel> {
    override fun apply(leaderboard: List<TeamLeaderboardEntry>): MyTeamDataModel {
        return MyTeamDataModel(
            team.id, team.name, leaderboard, listOf()
        )
    }
}
