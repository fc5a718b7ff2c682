package app.invite.flow

import app.invitation.InvitationDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

/**
 * The filtered contacts become a success result.
 */
object SearchStateMapper : Function<List<InvitationDataModel>, Result<List<InvitationDataModel>>> {
    override fun apply(t: List<InvitationDataModel>): Result<List<InvitationDataModel>> = Result.Success(t)
}
