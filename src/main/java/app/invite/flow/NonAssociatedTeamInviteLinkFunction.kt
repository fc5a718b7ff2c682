/*
 * Generates, for a given team, a deep link inviting a non-associated contact, keyed by the
 * association's sharedGroupId and the team id, then pairs the resulting Uri with the association's
 * phone.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Team
import io.reactivex.Single
import io.reactivex.functions.Function

class NonAssociatedTeamInviteLinkFunction(
    private val viewModel: InviteViewModel,
    private val association: Association
) : Function<Team, Single<Array<Any?>>> {

    override fun apply(t: Team): Single<Array<Any?>> {
        // Argument order: shared group id first, team id second.
        return viewModel.deepLinkInteractor
            .generateNonAssociatedContactTeamInvitationDeepLinkSingle(
                association.sharedGroupId,
                t.id
            )
            .map(AssociationPhoneUriFunction(association))
    }
}
