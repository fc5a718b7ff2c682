/*
 * Lets through only Result.Success, so Loading and Error results never reach the success stream
 * built by the view model.
 */
package app.ui.editdisplayname

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Predicate as g_2

object IsSuccessPredicate : g_2<Result<Unit>> {

    override fun test(value: Result<Unit>): Boolean {

        return when (value) {

            // Is success.
            is Result.Success -> true

            // Is not success.
            else -> false
        }
    }
}
