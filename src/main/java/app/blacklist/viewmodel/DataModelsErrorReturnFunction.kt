package app.blacklist.viewmodel

import blacklist.search.model.BlacklistDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

/**
 * Replaces a load failure, already reported by DataModelsErrorReporter, with an Error result.
 */
object DataModelsErrorReturnFunction : Function<Throwable, Result<List<BlacklistDataModel>>> {

    override fun apply(error: Throwable): Result<List<BlacklistDataModel>> = Result.Error(error)
}
