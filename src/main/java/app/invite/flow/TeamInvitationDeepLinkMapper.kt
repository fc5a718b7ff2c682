/*
 * Requests a team invitation deep link for the association's shared group and the received team's
 * id. It then converts the link through a PhoneUriPairMapper built from the same association. The
 * input must be a Team, otherwise the cast fails and the chain errors.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Team

import io.reactivex.Single
import io.reactivex.functions.Function as f_2

class TeamInvitationDeepLinkMapper(
        private val viewModel: InviteViewModel,
        private val association: Association
) : f_2<Any, Single<Array<Any?>>> {
    override fun apply(team: Any): Single<Array<Any?>> =
            viewModel.deepLinkInteractor
                    .generateAssociatedContactTeamInvitationDeepLinkSingle(
                            association.sharedGroupId,
                            (team as Team).id
                    )
                    .map(PhoneUriPairMapper(association))
}
