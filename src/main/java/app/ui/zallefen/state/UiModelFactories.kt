package app.ui.zallefen.state

import app.zallefen.model.ZalleFenErrorUiModel
import app.zallefen.model.ZalleFenLoadingUiModel
import app.zallefen.model.ZalleFenSuccessUiModel

// The emitters of this package name the screen's views (nickname, team leaderboard entries, the
// lvl3/lvl6/lvl15/champion/robocallKiller level pairs); the models name the layouts they bind.
// These builders take the emitters' names and pass each value on, in the models' order.

internal fun ZalleFenLoadingUiModel(
        loadingVisibility: Int,
        errorVisibility: Int,
        teamLeaderboardEntriesVisibility: Int
) = ZalleFenLoadingUiModel(loadingVisibility, errorVisibility, teamLeaderboardEntriesVisibility)

internal fun ZalleFenErrorUiModel(
        loadingVisibility: Int,
        errorVisibility: Int,
        nicknameVisibility: Int,
        errorCaption: String,
        retryAction: () -> Unit
) = ZalleFenErrorUiModel(loadingVisibility, errorVisibility, nicknameVisibility, errorCaption, retryAction)

// Level0 is a level's placeholder view, Level1 its icon; the five levels in order are lvl3, lvl6,
// lvl15, champion and robocallKiller.
internal fun ZalleFenSuccessUiModel(
        loadingVisibility: Int,
        errorVisibility: Int,
        nicknameVisibility: Int,
        playerNickname: String,
        teamName: String,
        points: String,
        teamLeaderboardPosition: String,
        lvl3Level0Visibility: Int,
        lvl3Level1Visibility: Int,
        lvl6Level0Visibility: Int,
        lvl6Level1Visibility: Int,
        lvl15Level0Visibility: Int,
        lvl15Level1Visibility: Int,
        championLevel0Visibility: Int,
        championLevel1Visibility: Int,
        robocallKillerLevel0Visibility: Int,
        robocallKillerLevel1Visibility: Int
) = ZalleFenSuccessUiModel(
        loadingVisibility, errorVisibility, nicknameVisibility,
        playerNickname, teamName, points, teamLeaderboardPosition,
        lvl3Level0Visibility, lvl3Level1Visibility,
        lvl6Level0Visibility, lvl6Level1Visibility,
        lvl15Level0Visibility, lvl15Level1Visibility,
        championLevel0Visibility, championLevel1Visibility,
        robocallKillerLevel0Visibility, robocallKillerLevel1Visibility)
