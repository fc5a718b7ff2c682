/*
 * Loading row with no data; as an object, every use is the same instance.
 */
package app.invitation

object InvitationLoadingItemUiModel : InvitationItemUiModel()
