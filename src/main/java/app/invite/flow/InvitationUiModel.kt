package app.invite.flow

import app.invitation.InvitationDataModel
import app.invitation.InvitationItemUiModel

/**
 * The list item type the invite screen renders; the flow functions name it InvitationUiModel.
 */
typealias InvitationUiModel = InvitationItemUiModel

/**
 * The name shown for a contact, which the search filter matches against.
 */
val InvitationDataModel.displayName: String get() = name
