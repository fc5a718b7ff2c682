/*
 * Wraps one InvitationItemUiModel in a one-element list; any other input fails the cast.
 */
package app.invite.flow

import app.invitation.InvitationItemUiModel

import io.reactivex.functions.Function as f_2

object ToSingletonListMapper : f_2<Any, List<InvitationItemUiModel>> {
    override fun apply(item: Any) = listOf(item as InvitationItemUiModel)
}
