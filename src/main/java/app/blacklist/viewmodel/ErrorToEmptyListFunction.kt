package app.blacklist.viewmodel

import blacklist.search.model.BlacklistUiModel
import io.reactivex.functions.Function as f_2

/**
 * Class to return an empty list when there is an error
 */
object ErrorToEmptyListFunction : f_2<Throwable, List<BlacklistUiModel>> {
    override fun apply(t: Throwable): List<BlacklistUiModel> {
        // The error in [t] is ignored; the result is always empty.
        return emptyList<BlacklistUiModel>()
    }
}
