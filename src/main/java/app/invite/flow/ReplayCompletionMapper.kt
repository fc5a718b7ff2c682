package app.invite.flow

import app.invitation.InvitationDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

/**
 * A failure of the contacts pipeline becomes an error result, its final value.
 */
object ReplayCompletionMapper : Function<Throwable, Result<List<InvitationDataModel>>> {
    override fun apply(t: Throwable): Result<List<InvitationDataModel>> = Result.Error(t)
}
