package app.ui.editdisplayname

import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidUpdateUserTitleDisplayNameResultException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiNameNotAvailableException
import io.reactivex.functions.Function as f_2

/**
 * A name that is not available becomes the update-failure error, whose message says the name is
 * reserved; any other throwable is kept as the cause.
 */
object ErrorToResultMapper : f_2<Throwable, Result<Unit>> {

    override fun apply(value: Throwable): Result<Unit> = Result.Error(
        if (value is PlayFabApiNameNotAvailableException) PlayFabApiInvalidUpdateUserTitleDisplayNameResultException else value
    )
}
