/*
 * The sealed root of the referral list item types, so a when over them can be exhaustive.
 */
package app.referrals.model

sealed class ReferralsUiModel
