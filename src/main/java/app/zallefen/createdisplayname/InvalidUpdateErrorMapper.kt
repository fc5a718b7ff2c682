package app.zallefen.createdisplayname

import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidUpdateUserTitleDisplayNameResultException
import io.reactivex.functions.Function

object InvalidUpdateErrorMapper : Function<Throwable, Result<*>> {

    /**
     * Every failure type maps to the same invalid-update error, and the original throwable is
     * dropped.
     */
    override fun apply(e: Throwable): Result<*>{
        return Result.Error(PlayFabApiInvalidUpdateUserTitleDisplayNameResultException)
    }
}
