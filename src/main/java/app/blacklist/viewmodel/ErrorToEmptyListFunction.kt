package app.blacklist.viewmodel

import blacklist.search.model.BlacklistUiModel
import io.reactivex.functions.Function as f_2

/**
 * Class to return an empty list when there is an error
 */
object ErrorToEmptyListFunction : f_2 {
    override fun apply(t: Any): Any {
        // The error in [t] is ignored; the result is always empty.
        return emptyList<List<BlacklistUiModel>>()
    }
}
