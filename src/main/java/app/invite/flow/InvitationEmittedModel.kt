package app.invite.flow

import app.invitation.InvitationDataModel

/**
 * What ContactProcessingStateFactory emits for a contact of type T: its invitation data model.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias InvitationEmittedModel<T> = InvitationDataModel
