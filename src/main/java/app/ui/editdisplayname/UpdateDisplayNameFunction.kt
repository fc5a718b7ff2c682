/*
 * Completable step that sends the first name of a validated request to the view model's
 * display-name interactor; the Unit input only triggers it, and the request must be
 * Result.Success.
 */
package app.ui.editdisplayname

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.Completable as b_2

class UpdateDisplayNameFunction(
        private val viewModel: EditDisplayNameViewModel,
        private val request: Result<Pair<String, String>>
) : f_2<Unit, b_2> {

    override fun apply(value: Unit): b_2 {

        // Extract display name.
        val displayName = (request as Result.Success).data.first

        return viewModel
                .displayNameInteractor
                .updateDisplayName(displayName)
    }
}
