/*
 * Takes the Association from upstream and fetches the current team. It then hands both to
 * TeamInvitationDeepLinkMapper, whose array result goes downstream unchanged.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Association

import io.reactivex.Single
import io.reactivex.functions.Function as f_2

class AssociationTeamMapper(
        private val viewModel: InviteViewModel
) : f_2<Any, Single<Array<Any?>>> {
    override fun apply(association: Any): Single<Array<Any?>> =
            viewModel.teamInteractor.currentTeamSingle()
                    .flatMap(TeamInvitationDeepLinkMapper(viewModel,association as Association))
}
