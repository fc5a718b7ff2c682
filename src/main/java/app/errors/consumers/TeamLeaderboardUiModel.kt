package app.errors.consumers

import app.myteam.model.MyTeamLeaderboardSuccessItemUiModel

/**
 * The leaderboard rows of ZalleFenViewModel are the ones LeaderboardRowEmitter builds.
 */
typealias TeamLeaderboardUiModel = MyTeamLeaderboardSuccessItemUiModel
