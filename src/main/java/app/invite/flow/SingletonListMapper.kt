/*
 * Wraps one invitation item UI model in a one-element list.
 */
package app.invite.flow

import app.invitation.InvitationItemUiModel

import io.reactivex.functions.Function

object SingletonListMapper : Function<InvitationItemUiModel, List<InvitationItemUiModel>> {
    override fun apply(t: InvitationItemUiModel): List<InvitationItemUiModel> = listOf(t)
}
