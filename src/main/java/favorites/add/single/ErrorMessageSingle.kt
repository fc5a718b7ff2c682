package favorites.add.single

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.zallefen.createteam.exception.CreateTeamInvalidErrorMessageException
import f.b.b0.e.f.a.a_2
import f.b.t
import f.b.v
import favorites.add.AddFavoriteViewModel

/**
 * Supplies the generic unknown-error text from the application's resources.
 */
class ErrorMessageSingle(
    val context: AddFavoriteViewModel
) : v<String> {

    override fun a(emitter: t<String>) {
        // A failure reading the string is reported as CreateTeamInvalidErrorMessageException.
        try {
            val errorMessage = context.application.getString(R.string.error_unknown_error_occurred)
            (emitter as a_2<String>).b(errorMessage)
        } catch (e: Exception) {
            (emitter as a_2<String>).d(CreateTeamInvalidErrorMessageException)
        }
    }
}
