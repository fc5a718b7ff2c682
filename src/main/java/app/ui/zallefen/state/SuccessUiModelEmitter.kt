/*
 * Turns a ZalleFen data model into the success UI model. Loading and error are hidden and the
 * nickname is shown. Text fields get placeholders for missing values, and each level's pair of
 * views is set from the point total.
 */
package app.ui.zallefen.state

import android.view.View

import app.zallefen.model.ZalleFenDataModel
import app.zallefen.model.ZalleFenSuccessUiModel

import com.norratra.GabrielRobocallBlocker.ui.zallefen.exception.ZalleFenInvalidSuccessUiModelException

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class SuccessUiModelEmitter(
        private val dataModel: ZalleFenDataModel
) : SingleOnSubscribe<ZalleFenSuccessUiModel> {


    override fun subscribe(emitter: SingleEmitter<ZalleFenSuccessUiModel>) {

        try {


            // A missing nickname or team name shows as empty text, and missing points as a hyphen.
            val playerNickname = dataModel.displayName ?: ""
            val teamName = dataModel.team?.name ?: ""
            val points = dataModel.points?.toString() ?: "-"
            // The stored rank is shifted by one for display, so rank 0 shows "1". A missing rank
            // shows an en dash, not the hyphen used for points.
            val teamLeaderboardPosition = dataModel.rank?.plus(1)?.toString() ?: "–"


            // Each level has a pair of views: the first is hidden and the second shown while the points are in its range

            val lvl3Level0Visibility = (dataModel.points ?: 0).let {
                // Missing points count as 0, which lands in this first band. The bands are
                // inclusive and contiguous: 0..1000, 1001..2500, 2501..6000, 6001..19000, then
                // above 19000. For example, 2600 puts only the lvl15 pair in its second state, and
                // 1000 falls in lvl3 while 1001 falls in lvl6.
                if (it in 0..1000) View.GONE else View.VISIBLE
            }

            val lvl3Level1Visibility = (dataModel.points ?: 0).let {
                if (it in 0..1000) View.VISIBLE else View.GONE
            }


            val lvl6Level0Visibility = (dataModel.points ?: 0).let {
                if (it in 1001..2500) View.GONE else View.VISIBLE
            }

            val lvl6Level1Visibility = (dataModel.points ?: 0).let {
                if (it in 1001..2500) View.VISIBLE else View.GONE
            }

            val lvl15Level0Visibility = (dataModel.points ?: 0).let {
                if (it in 2501..6000) View.GONE else View.VISIBLE
            }

            val lvl15Level1Visibility = (dataModel.points ?: 0).let {
                if (it in 2501..6000) View.VISIBLE else View.GONE
            }

            val championLevel0Visibility = (dataModel.points ?: 0).let {
                if (it in 6001..19000) View.GONE else View.VISIBLE
            }

            val championLevel1Visibility = (dataModel.points ?: 0).let {
                if (it in 6001..19000) View.VISIBLE else View.GONE
            }

            val robocallKillerLevel0Visibility = (dataModel.points ?: 0).let {
                // Negative points fall in no band, so every pair keeps its first view visible.
                if (it > 19000) View.GONE else View.VISIBLE
            }

            val robocallKillerLevel1Visibility = (dataModel.points ?: 0).let {
                if (it > 19000) View.VISIBLE else View.GONE
            }




            val uiModel = ZalleFenSuccessUiModel(
                    loadingVisibility = View.GONE,
                    errorVisibility = View.GONE,
                    nicknameVisibility = View.VISIBLE,
                    playerNickname = playerNickname,
                    teamName = teamName,
                    points = points,
                    teamLeaderboardPosition = teamLeaderboardPosition,


                    lvl3Level0Visibility = lvl3Level0Visibility,
                    lvl3Level1Visibility = lvl3Level1Visibility,


                    lvl6Level0Visibility = lvl6Level0Visibility,
                    lvl6Level1Visibility = lvl6Level1Visibility,

                    lvl15Level0Visibility = lvl15Level0Visibility,
                    lvl15Level1Visibility = lvl15Level1Visibility,

                    championLevel0Visibility = championLevel0Visibility,
                    championLevel1Visibility = championLevel1Visibility,

                    robocallKillerLevel0Visibility = robocallKillerLevel0Visibility,
                    robocallKillerLevel1Visibility = robocallKillerLevel1Visibility
            )

            emitter.onSuccess(uiModel)

        } catch (t: Exception) {
            // The original exception is dropped in favour of the shared instance.
            emitter.onError(ZalleFenInvalidSuccessUiModelException.instance)
        }
    }

}
