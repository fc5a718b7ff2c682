package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

/**
 * Each typed query becomes a success result, read by SearchFilter.
 */
object SearchResultMapper : Function<String, Result<String>> {
    override fun apply(t: String): Result<String> = Result.Success(t)
}
