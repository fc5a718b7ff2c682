package app.zallefen.createdisplayname

import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidUpdateUserTitleDisplayNameResultException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiNameNotAvailableException
import io.reactivex.functions.Function

object InvalidUpdateErrorMapper : Function<Throwable, Result<*>> {

    /**
     * A name that is not available maps to the invalid-update error, whose message says the name
     * is reserved; any other throwable is kept as the cause.
     */
    override fun apply(e: Throwable): Result<*>{
        return Result.Error(if (e is PlayFabApiNameNotAvailableException) PlayFabApiInvalidUpdateUserTitleDisplayNameResultException else e)
    }
}
