package app.ui.editdisplayname

import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidUpdateUserTitleDisplayNameResultException
import io.reactivex.functions.Function as f_2

/**
 * Every throwable, whatever its type, becomes the same update-failure error, and the original
 * cause is dropped.
 */
object ErrorToResultMapper : f_2<Throwable, Result<Unit>> {

    override fun apply(value: Throwable): Result<Unit> = Result.Error(PlayFabApiInvalidUpdateUserTitleDisplayNameResultException)
}
