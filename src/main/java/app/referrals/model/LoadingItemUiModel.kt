/*
 * One shared ReferralsUiModel instance that carries no data.
 */
package app.referrals.model

object LoadingItemUiModel : ReferralsUiModel()
