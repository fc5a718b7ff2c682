/*
 * Sealed root for invitation rows, so a when over its subtypes needs no else branch.
 */
package app.invitation

sealed class InvitationItemUiModel
