/*
 * Recovers from an item-building failure by mapping the throwable to an error result through
 * IntentSingles, then applying SingletonListMapper for the UI list.
 */
package app.invite.flow

import app.intent.IntentSingles
import io.reactivex.Single
import io.reactivex.functions.Function

class ErrorToResultMapper(
    private val viewModel: InviteViewModel
) : Function<Throwable, Single<List<InvitationUiModel>>> {

    override fun apply(t: Throwable): Single<List<InvitationUiModel>> {
        return IntentSingles.mapToErrorResult(viewModel, t).map(SingletonListMapper)
    }
}
