package app.invite.flow

import app.invitation.InvitationItemUiModel

import f.b.a0.f_2

/**
 * Wraps one item in a one-element list. Any other type throws ClassCastException.
 */
object ToSingletonListMapper : f_2<Any, Any> {
    override fun f(item: Any) = listOf(item as InvitationItemUiModel)
}
