/*
 * Turns a load failure into an error list row and emits it once through a Single. The error type
 * decides between a connection message and a generic message. The row's retry action signals the
 * view model's shared retrySubject.
 */
package app.team.leaderboard.mapper

import app.leaderboard.LeaderboardViewModel
import app.team.leaderboard.item.ErrorItemUiModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnathorizedException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.myteam.exception.MyTeamInvalidLeaderboardException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.IOException

class ErrorItemSubscriber(
    private val error: Throwable,
    private val viewModel: LeaderboardViewModel
) : SingleOnSubscribe<ErrorItemUiModel> {
    override fun subscribe(emitter: SingleEmitter<ErrorItemUiModel>) {
        try {
            // Counts as a connection error when it is a bare IOException, or a
            // PlayFabApiUnathorizedException whose cause is an IOException; && binds tighter than
            // ||, so the cause check applies only to the PlayFab case.
            val isInternetConnectionError =
                error is PlayFabApiUnathorizedException && error.cause is IOException ||
                        error is IOException

            val text = if (isInternetConnectionError) {
                viewModel.context.getString(R.string.error_connection)
            } else {
                viewModel.context.getString(R.string.error_unknown_error_occurred)
            }

            // retrySubject feeds all three leaderboard streams, so one retry makes each switchMap
            // drop its old loader and start a new one.
            val retryAction = {
                viewModel.retrySubject.onNext(Unit)
            }

            emitter.onSuccess(ErrorItemUiModel(text, retryAction))
        } catch (ex: Exception) {
            // Any exception while building the row, such as a failing string lookup, is replaced
            // by MyTeamInvalidLeaderboardException; tryOnError does nothing if the Single is
            // already disposed.
            emitter.tryOnError(MyTeamInvalidLeaderboardException)
        }
    }
}
