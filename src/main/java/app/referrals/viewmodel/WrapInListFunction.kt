package app.referrals.viewmodel

import app.referrals.model.ReferralsUiModel
import f.b.a0.f_2

/**
 * Turns one ui model into a one-element list for list-based consumers.
 */
val WrapInListFunction: f_2<ReferralsUiModel, List<ReferralsUiModel>> =
        f_2 { listOf(it) }
